package com.pellatia.wsjc.account;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.account.mvp.ui.activity.AccountCusServiceActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.relative.AccountRelativeDetailsActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.relative.AccountRelativeDetailsListActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.relative.AccountRelativeNumberActivity;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;
import com.pellatia.passenger_adapter.utils.IntentUtil;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.AccountOrderPhoneActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.SelectPayTypeActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.SettingReplaceCallActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.travel.TravelDetailActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.travel.TravelListActivity;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;
import com.pellatia.wsutils.SharedPreferencesUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Family numbers, my trips and their detail, customer service and the order screens' choices,
 * from the program's start (home, logged in) against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class TripsAndRelativesTest {
    private static int nextPhone = 100;
    private AppHost host;
    private String phone;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void logInFromHome() throws Exception {
        phone = "13800138" + (nextPhone++);
        host = AppHost.setUp("account-b", null);
        host.run(AppHost.logIn(phone));
        assertEquals(MainHomeActivity.class, host.top().getClass());
    }

    private StandinState.User user(String phone) {
        return StandinServer.shared().getState().userByPhone(phone);
    }

    /** Personal centre -> settings -> family numbers -> add. */
    private void addRelative(String relative, String code) throws Exception {
        host.run("tap:text/我的;wait:2000;tap:id/iv_person_set;wait:1500;tap:id/ll_family_number;wait:1500;"
                + addRelativeSteps(relative, code));
    }

    /** On the family numbers screen, adds a relative: a salutation, the relative's phone, the code sent to it. */
    public static String addRelativeSteps(String relative, String code) {
        return "tap:id/tv_add_relative_number;wait:1500;tap:text/妈妈;wait:600;tap:id/tv_rule_desc_btn;wait:600;"
                + "tap:id/tv_sms;wait:600;type:id/tv_phone=" + relative + ";tap:id/tv_share_relative_number;wait:1500;"
                + "type:id/ev_sms_code=" + code + ";wait:600;tap:id/tv_submit_code;wait:3000";
    }

    private String pastTrip(String phone, String kind, int status) throws Exception {
        String answer = StandinServer.shared().call("/__standin/trip", "phone=" + phone + "&kind=" + kind + "&status=" + status
                + "&areaCode=440100&startLat=23.1066&startLng=113.3245&startAddress=广州塔"
                + "&endLat=23.1375&endLng=113.3270&endAddress=" + ("transport".equals(kind) ? "天河客运站" : "天河城"), "");
        JsonObject reply = JsonParser.parseString(answer).getAsJsonObject();
        assertEquals(answer, 1, reply.get("code").getAsInt());
        return JsonParser.parseString(reply.get("data").getAsString()).getAsJsonObject().get("orderId").getAsString();
    }

    /** The texts shown in the view once it shows the expected one (the answer may still be on its way), or after 6 s. */
    private List<String> texts(String listId, String expected) throws Exception {
        List<String> shown = texts(listId);
        for (int i = 0; i < 60 && !shown.contains(expected); i++) {
            host.idle(200);
            shown = texts(listId);
        }
        return shown;
    }

    private List<String> texts(String listId) {
        List<String> out = new ArrayList<>();
        collect(host.find(listId), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void addingARelativeBySmsCodeListsThem() throws Exception {
        addRelative("13900139100", "{sms:13900139100}");
        assertEquals("亲友绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AccountRelativeNumberActivity.class, host.top().getClass());
        List<String> shown = texts("id/rv_relative_list", "13900139100");
        assertTrue(String.valueOf(shown), shown.contains("妈妈") && shown.contains("13900139100"));
        assertEquals("13900139100", user(phone).relatives.get(0).get("phone").getAsString());
    }

    @Test
    public void theFirstAddTipGoesAwayOnATap() throws Exception {
        addRelative("13900139104", "{sms:13900139104}");
        assertEquals(AccountRelativeNumberActivity.class, host.top().getClass());
        assertTrue("the tip shows once a relative is added", host.waitUntil(() -> host.find("id/tv_first_tip") != null, 6000));
        host.run("wait:1100;tap:id/tv_first_tip");
        assertTrue("a tap on the tip hides it", host.waitUntil(() -> host.find("id/tv_first_tip") == null, 6000));
    }

    @Test
    public void aWrongCodeOrTheUsersOwnPhoneBindsNobody() throws Exception {
        addRelative("13900139101", "000000".equals(code("13900139101")) ? "111111" : "000000");
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(user(phone).relatives.isEmpty());

        host.run("tap:id/tv_add_relative_number;wait:1500;tap:text/爸爸;wait:600;tap:id/tv_rule_desc_btn;wait:600;"
                + "tap:id/tv_sms;wait:600;type:id/tv_phone=" + phone + ";tap:id/tv_share_relative_number;wait:600");
        assertEquals("不可邀请自己", ShadowToast.getTextOfLatestToast());
        host.run("type:id/tv_phone=;tap:id/tv_rule_desc_btn;wait:600;tap:id/tv_share_relative_number;wait:600");
        assertEquals("请阅读并勾选同意服务协议", ShadowToast.getTextOfLatestToast());
    }

    private static String code(String phone) {
        StandinState.SmsCode sms = StandinServer.shared().getState().lastSms(phone);
        return sms == null ? "" : sms.code;
    }

    @Test
    public void aRelativeIPayForHasTheirTripPaidAndListed() throws Exception {
        String relative = "13900139102";
        addRelative(relative, "{sms:" + relative + "}");
        host.run("tap:text/" + relative + ";wait:1000;tap:id/iv_open_pay_for_relative;wait:600;tap:text/确认开启;wait:1500");
        assertEquals("已开启亲友代付", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user(phone).relatives.get(0).get("paySwitch").getAsInt());

        // the relative rides and, at the fare, asks the relatives who pay for them (the older-mode order screen)
        StandinState state = StandinServer.shared().getState();
        StandinState.User other = user(relative);
        String orderId = pastTrip(relative, "exp", 80);
        String token = state.newToken(other);
        JsonObject bean = new JsonObject();
        bean.addProperty("orderId", orderId);
        com.google.gson.JsonArray uids = new com.google.gson.JsonArray();
        uids.add(user(phone).userId);
        bean.add("targetUidArray", uids);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("token", token);
        envelope.addProperty("data", bean.toString());
        String answer = StandinServer.shared().call("/passenger/relatives/applyPay", null, envelope.toString());
        assertTrue(answer, answer.contains("\"code\":1"));

        host.run("tap:id/tv_order_details;wait:2000");
        assertEquals(AccountRelativeDetailsListActivity.class, host.top().getClass());
        assertEquals("1", ((TextView) host.find("id/tv_order_number")).getText().toString());
        List<String> shown = texts("id/fl_content_fragment", "天河城");
        assertTrue(String.valueOf(shown), shown.contains("天河城"));
    }

    @Test
    public void myTripsListRidesAndTransportOrdersApart() throws Exception {
        pastTrip(phone, "exp", 90);
        pastTrip(phone, "transport", 90);
        host.run("tap:text/我的;wait:2000;tap:text/我的行程;wait:2000");
        assertEquals(TravelListActivity.class, host.top().getClass());
        List<String> rides = texts("id/fl_content_fragment", "天河城");
        assertTrue(String.valueOf(rides), rides.contains("天河城") && !rides.contains("天河客运站"));
        host.run("tap:id/rb_transport_order;wait:1500");
        List<String> transport = texts("id/fl_content_fragment", "天河客运站");
        assertTrue(String.valueOf(transport), transport.contains("天河客运站"));
    }

    @Test
    public void theTripDetailFollowsTheDriver() throws Exception {
        String orderId = pastTrip(phone, "exp", 90);
        host.run("link:wsjc://app/seItineraryPage?orderId=" + orderId + ";wait:2000");
        assertEquals(TravelDetailActivity.class, host.top().getClass());
        host.run("wait:1100;tap:id/adapter_travel_call_txt_focus_driver;wait:600;tap:text/确认关注;wait:1500");
        assertEquals(1, StandinServer.shared().getState().order(orderId).detail.get("focusStatus").getAsInt());
    }

    @Test
    public void aFinishedRideStartedFromItsOrderOpensItsDetail() throws Exception {
        TravleOrderResp order = new TravleOrderResp();
        order.setOrderId(pastTrip(phone, "exp", 90));
        order.setOrderType(ServiceType.FAST.getValue());
        order.setOrderStatus(90);
        order.setRequest(true);
        IntentUtil.startTravel(host.top(), order);
        // the detail shows the order: its driver
        assertTrue(host.waitUntil(() -> host.top() instanceof TravelDetailActivity
                && !android.text.TextUtils.isEmpty(host.textOf("id/adapter_travel_head_tv_driver_name")), 20000));
    }

    @Test
    public void onlineCustomerServiceIsUnavailable() throws Exception {
        host.run("tap:text/我的;wait:2000;tap:text/客服中心;wait:1500");
        assertEquals(AccountCusServiceActivity.class, host.top().getClass());
        host.run("tap:id/cl_cusservice;wait:600");
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReplaceCallSettingForbidsRelativesToCallForMe() throws Exception {
        host.run("open:/fast/replaceCall;wait:1500;tap:id/fast_replace_call_txt_setting;wait:1500");
        assertEquals(SettingReplaceCallActivity.class, host.top().getClass());
        assertEquals(0, user(phone).forbidHelpCallCar);
        host.run("wait:1100;tap:id/img_setting_replace_call_check;wait:1000");
        assertEquals(1, user(phone).forbidHelpCallCar);
    }

    @Test
    public void aNewContactPhoneOfAnOrderReturnsItsVirtualNumber() throws Exception {
        String orderId = pastTrip(phone, "exp", 40);
        VirtualPhoneResp resp = new VirtualPhoneResp();
        resp.setOrderId(orderId);
        resp.setAppUserRelationPhone(phone);
        resp.setDriverId("d1");
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putSerializable("VirtualPhoneResp", resp);
        Activity home = host.top();
        // as the trip screen's call dialog opens it
        ARouterManager.startActivityForResultWithBundle(home, "/app/system/OrderPhone", "orderChangePhone", bundle, 10004);
        host.settle();
        Activity change = host.top();
        assertEquals(AccountOrderPhoneActivity.class, change.getClass());
        host.run("type:id/edt_order_phone_mobile=13700137000;tap:id/txt_order_phone_change;wait:1500");
        assertEquals("13700137000", StandinServer.shared().getState().order(orderId).detail.get("contactPhone").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        VirtualPhoneResp back = (VirtualPhoneResp) shadowOf(change).getResultIntent().getSerializableExtra("orderChangePhone");
        assertEquals("13700137000", back.getAppUserRelationPhone());
        assertEquals(StandinServer.shared().getState().order(orderId).detail.get("virtualNum").getAsString(), back.getPhone());
    }

    @Test
    public void thePayTypeChosenReturnsToTheOrderScreen() throws Exception {
        Activity home = host.top();
        ARouterManager.startActivityForResultWithInt(home, "/app/system/SelectPayType", "payType", 3, 107);
        host.settle();
        assertEquals(SelectPayTypeActivity.class, host.top().getClass());
        Activity select = host.top();
        host.run("tap:id/cb_enterprise_payment_check");
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(15, shadowOf(select).getResultIntent().getIntExtra("payType", 0));
    }
}
