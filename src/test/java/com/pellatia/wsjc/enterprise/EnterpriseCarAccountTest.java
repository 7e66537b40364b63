package com.pellatia.wsjc.enterprise;

import android.view.View;
import android.widget.TextView;

import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.mvp.ui.enterprise.FastEnterpriseCarActivity;
import com.pellatia.wsjc.fast.mvp.ui.enterprise.FastEnterpriseCarTravelActivity;
import com.pellatia.wsjc.fast.mvp.ui.enterprise.FastEnterpriseCarTravelConfirmActivity;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseAuditStatusActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseBankAlPayAddActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseBankCardAddActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseBankCardListActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseBindCarActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseBindCarNumActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseCarActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseWithdrawActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.enterprise.EnterpriseWithdrawRecordActivity;
import com.pellatia.wsutils.SharedPreferencesUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The enterprise car account from the program's start (the personal centre's enterprise row):
 * balance and its flows, a bank card bound with the SMS code sent to its reserved phone, a
 * withdrawal into audit, the bound car plate, and Alipay, which needs Alipay's own authorization. With a plate
 * bound, 用车申请 prices a trip in the employee's own car, which he starts, ends and confirms with the tolls he paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class EnterpriseCarAccountTest {
    static final String CAR_ACCOUNT = "tap:text/我的;wait:1500;tap:id/fast_item_service_advertise_two_child_img_commodity_2;wait:2000";

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void startBackend() throws Exception {
        host = AppHost.setUp("enterprise", null);
    }

    /** Logs in an employee of the stand-in's enterprise and opens his car account. */
    private void openCarAccount(String phone) throws Exception {
        host.run(AppHost.logIn(phone));
        assertFalse(DeviceManager.getInstance().isTokenEmpty());
        host.run(CAR_ACCOUNT);
        assertEquals(EnterpriseCarActivity.class, host.top().getClass());
    }

    /** The enterprise's side of a withdrawal, as a script drives it on the stand-in. */
    private static void enterprise(String body) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://passengergateway.ridecorp.example:8601/__standin/enterprise/withdraw").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("\"code\":1"));
    }

    private String text(String spec) {
        return ((TextView) host.find(spec)).getText().toString();
    }

    @Test
    public void aBankCardBoundWithItsSmsCodeTakesAWithdrawalIntoAudit() throws Exception {
        openCarAccount("13900139001");
        assertEquals("520.00", text("id/tv_enterprise_car_balance"));
        host.run("tap:id/ll_enterprise_car_bank_card;wait:1500;tap:text/添加银行卡;wait:1000;"
                + "type:id/tv_bank_card_num=6225881234567890;type:id/tv_bank_phone=13600136000;tap:id/tv_bank_card_btn;wait:1500;"
                + "type:id/tv_msg_code={sms:13600136000};tap:id/tv_bank_card_btn;wait:1500;wait:1500");
        assertEquals(EnterpriseBankCardListActivity.class, host.top().getClass());
        assertNotNull(host.find("text/招商银行"));

        host.run("back;wait:1000;tap:id/tv_enterprise_car_withdrawal;wait:1500");
        assertEquals(EnterpriseWithdrawActivity.class, host.top().getClass());
        assertEquals("招商银行(7890)", text("id/tv_bank_card"));
        host.run("type:id/et_withdraw_money=100;tap:id/tv_tv_bank_card_btn;wait:1500");
        assertEquals("99.40", text("id/dialog_confirm_withdraw_txt_trip_money"));
        host.run("tap:id/dialog_confirm_withdraw_txt_confirm;wait:1500;wait:1500");
        assertEquals(EnterpriseAuditStatusActivity.class, host.top().getClass());
        assertEquals("审核中", text("id/tv_audit_result"));
        String tradeNo = host.top().getIntent().getStringExtra("ENTERPRISE_DRAW_RECORD_TRADENO");

        host.run("back;wait:1500");
        assertEquals("420.00", text("id/tv_enterprise_car_balance"));
        assertNotNull(host.find("text/提现100.00元"));
        host.run("tap:id/ll_enterprise_car_withdrawal_record;wait:2000");
        assertEquals(EnterpriseWithdrawRecordActivity.class, host.top().getClass());
        assertNotNull("the open withdrawal", host.find("text/审核中"));

        // the enterprise approves and pays it: it moves to the finished tab
        String move = "{\"phone\":\"13900139001\",\"tradeNo\":\"" + tradeNo + "\"}";
        enterprise(move);
        enterprise(move);
        host.run("tap:id/fast_enterprise_car_travel_list_rb_complete;wait:2000");
        assertNotNull("the paid withdrawal", host.find("text/打款成功"));
    }

    @Test
    public void withoutABankCardAWithdrawalAsksForOneAndAWrongCardNumberIsRefused() throws Exception {
        openCarAccount("13900139002");
        host.run("tap:id/tv_enterprise_car_withdrawal;wait:1000");
        assertEquals(EnterpriseCarActivity.class, host.top().getClass());
        host.run("tap:text/添加储蓄卡;wait:1500");
        assertEquals(EnterpriseBankCardListActivity.class, host.top().getClass());
        host.run("tap:text/添加银行卡;wait:1000;type:id/tv_bank_card_num=1234;type:id/tv_bank_phone=13600136002;tap:id/tv_bank_card_btn;wait:1500");
        // the backend refuses the number; the add screen shows why and stays
        assertEquals(EnterpriseBankCardAddActivity.class, host.top().getClass());
        assertNotNull(host.find("text/绑卡信息有误"));
        assertNotNull(host.find("text/请输入正确的银行卡号"));
    }

    @Test
    public void aCarPlateIsCheckedThenBoundAndShownOnTheAccount() throws Exception {
        openCarAccount("13900139002");
        host.run("tap:id/ll_enterprise_car_my_car;wait:1500;tap:id/main_iv_add_car;wait:1000");
        assertEquals(EnterpriseBindCarNumActivity.class, host.top().getClass());
        host.run("type:id/edt_province=京;type:id/edt_num1=A;type:id/edt_num2=1;tap:id/tv_submit_request;wait:1500");
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());
        assertEquals(EnterpriseBindCarNumActivity.class, host.top().getClass());

        host.run("type:id/edt_num3=2;type:id/edt_num4=3;type:id/edt_num5=4;type:id/edt_num6=5;tap:id/tv_submit_request;wait:1500;wait:1500");
        assertEquals(EnterpriseBindCarActivity.class, host.top().getClass());
        assertEquals("京A12345", text("id/tv_car_num"));
        host.run("back;wait:3000");
        assertEquals("张伟(京A12345)", text("id/main_enterprise_car_txt_name_carNumber"));
    }

    @Test
    public void alipayIsBoundOnlyAfterItsSmsCodeAndAlipaysOwnAuthorization() throws Exception {
        openCarAccount("13900139000");
        host.run("tap:id/ll_enterprise_car_bank_card;wait:1500;tap:text/添加支付宝;wait:1000;"
                + "type:id/edt_bank_alPay_account=wangming@example.com;tap:id/txt_alPay_send_msg;wait:1000;"
                + "type:id/edt_alPay_msg_code=000000;tap:id/txt_bank_alPay_btn;wait:1500");
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        host.run("type:id/edt_alPay_msg_code={sms:13900139000};tap:id/txt_bank_alPay_btn;wait:2000");
        // the code is accepted; Alipay is not installed here, so its authorization fails and nothing is bound
        assertEquals(EnterpriseBankAlPayAddActivity.class, host.top().getClass());
        host.run("back;wait:1500");
        View add = host.find("text/添加支付宝");
        assertNotNull("still no Alipay account", add);
    }

    /** From the account of an employee with a plate bound to the own-car screen with the route price to 天河城 by 广州塔, then ordered. */
    private void priceOwnCarTrip(String phone, String plate) throws Exception {
        host.run("set:wsjc.location=23.1185,113.3258");
        openCarAccount(phone);
        host.run("tap:id/ll_enterprise_car_taxi_apply;wait:1500");
        assertEquals(FastEnterpriseCarActivity.class, host.top().getClass());
        host.run("tap:id/adapter_service_img_waypoint_add_passing;tap:id/adapter_service_txt_waypoint_one;see:id/txt_search_clear;"
                + "type:id/main_search_edt_search_content=广州塔;wait:2000;tap:text/广州塔;wait:1200;tap:id/adapter_service_txt_end_location;see:id/txt_search_clear;type:id/main_search_edt_search_content=天河;wait:2000;tap:text/天河城");
        assertTrue("the route price in the bound car", host.waitUntil(() -> host.top() instanceof FastEnterpriseCarActivity
                && plate.equals(host.textOf("id/fast_enterprise_car_tv_carNumber")) && host.find("id/fast_enterprise_car_tv_money") != null, 20000));
        host.run("wait:1200;tap:id/fast_btn_enterprise_car_confirm");
        assertTrue(host.waitUntil(() -> host.top() instanceof FastEnterpriseCarTravelActivity
                && "现在出发".equals(host.textOf("id/fast_enterprise_car_travel_tv_confirm")), 20000));
        // the map frames the route, again on the location button: the trip keeps its one waypoint
        FastEnterpriseCarTravelActivity trip = (FastEnterpriseCarTravelActivity) host.top();
        host.run("wait:1200;tap:id/adapter_security_center_imgBtn_location");
        assertEquals(1, trip.enterpriseTravleOrderResp.getWaypoints().size());
    }

    private static long fen(String yuan) {
        return Math.round(Double.parseDouble(yuan.replace("元", "")) * 100);
    }

    @Test
    public void anOwnCarTripIsPricedDrivenAndConfirmedWithTheTollsPaid() throws Exception {
        priceOwnCarTrip("13900139003", "粤A6M288");
        // (a second tap within a second of the last is dropped by the app)
        host.run("wait:1200;tap:id/fast_enterprise_car_travel_tv_confirm");
        assertTrue("started", host.waitUntil(() -> "到达目的地".equals(host.textOf("id/fast_enterprise_car_travel_tv_confirm")), 20000));
        host.run("wait:1200;tap:id/fast_enterprise_car_travel_tv_confirm");
        assertTrue("ended: the fees to confirm", host.waitUntil(() -> host.top() instanceof FastEnterpriseCarTravelConfirmActivity
                && host.find("id/fast_enterprise_car_travel_confirm_txt_confirm_submit") != null, 20000));
        assertEquals("天河城", host.textOf("id/fast_enterprise_car_travel_confirm_txt_waypoint_end"));
        long fees = fen(text("id/fast_enterprise_car_travel_confirm_txt_mileage_fee")) + fen(text("id/fast_enterprise_car_travel_confirm_txt_time_fee"));
        assertEquals(fees, fen(text("id/fast_enterprise_car_travel_confirm_txt_money")));
        host.run("type:id/fast_enterprise_car_travel_confirm_edt_add_fee=15;wait:1200;tap:id/fast_enterprise_car_travel_confirm_txt_confirm_submit");
        // confirmed: the tolls are part of the trip's price, which now waits for the enterprise's audit
        assertTrue(host.waitUntil(() -> host.find("id/fast_enterprise_car_travel_confirm_ll_results") != null, 20000));
        assertEquals("15.00元", text("id/fast_enterprise_car_travel_confirm_txt_add_fee"));
        assertEquals(fees + 1500, fen(text("id/fast_enterprise_car_travel_confirm_txt_money")));
        assertNull(host.find("id/fast_enterprise_car_travel_confirm_txt_confirm_submit"));
    }

    @Test
    public void aTripNotDoneWaitsOnTheAccountAndASecondOneIsRefused() throws Exception {
        // on the AMap, the backend's map for this city
        host.run("standin:/__standin/mapType?mapType=0");
        SharedPreferencesUtils.savePersistence("MAP_TYPE", MapEnum.AMAP.getValue());
        priceOwnCarTrip("13900139004", "粤B7K512");
        host.run("wait:1200;tap:id/fast_enterprise_car_travel_img_back");
        assertTrue("the trip among the account's records", host.waitUntil(() -> host.top() instanceof EnterpriseCarActivity
                && host.find("text/用车 花城广场-天河城") != null, 20000));
        host.run("wait:1200;tap:id/ll_enterprise_car_taxi_apply;wait:1500;tap:id/adapter_service_txt_end_location;see:id/txt_search_clear;"
                + "type:id/main_search_edt_search_content=天河;wait:2000;tap:text/天河城");
        assertTrue(host.waitUntil(() -> host.find("id/fast_enterprise_car_tv_money") != null, 20000));
        host.run("wait:1200;tap:id/fast_btn_enterprise_car_confirm");
        assertTrue(host.waitUntil(() -> "您有未完成的用车，请先完成".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertEquals(FastEnterpriseCarActivity.class, host.top().getClass());
        // the record opens the trip where it stands
        host.run("tap:id/fast_booking_img_back;wait:1500;tap:text/用车 花城广场-天河城");
        assertTrue(host.waitUntil(() -> host.top() instanceof FastEnterpriseCarTravelActivity
                && "现在出发".equals(host.textOf("id/fast_enterprise_car_travel_tv_confirm")), 20000));
    }
}
