package com.pellatia.wsjc.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.wsjc.account.mvp.ui.activity.AccountCusServiceActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.AccountSettingActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.travel.TravelListActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastHomeActivity;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.OngoingOrderListActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.message.MessageActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.web.MainWebViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The logged-in home screen: its content from the stand-in, its service links and its tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class HomeContentTest {
    private static int users;
    /** A user of its own for each test: the stand-in keeps its orders and coupons between tests. */
    private final String PHONE = "1380013" + (8100 + users++);
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void logInFromHome() throws Exception {
        // in Guangzhou (花城广场), a city the stand-in serves
        host = AppHost.setUp("home", "23.1185,113.3258");
        host.run(AppHost.logIn(PHONE));
        assertEquals(MainHomeActivity.class, host.top().getClass());
    }

    private String text(String spec) {
        View v = host.find(spec);
        assertNotNull(spec, v);
        return ((TextView) v).getText().toString();
    }

    @Test
    public void theServiceGridShowsTheServedEntriesAndOpensTheirHome() throws Exception {
        // grid, notice and security footer come from the stand-in's data
        assertNotNull(host.find("text/出租车"));
        assertNotNull(host.find("text/用示例APP叫车本地司机熟人熟路"));
        assertNotNull("security footer", host.find("text/行程中遇到危险可一键报警"));
        assertTrue(text("id/main_weather_textView").startsWith("26"));
        host.run("tap:text/快车;wait:1000");
        assertEquals(FastHomeActivity.class, host.top().getClass());
        assertEquals("wsjc://200/home?title=快车", host.top().getIntent().getData().toString());
    }

    @Test
    public void theHomeNamesTheLocatedCitysServicesAndThePickUpAddress() throws Exception {
        // the located district (440106) is in 广州, whose own services (专车, 代驾) join the grid
        assertTrue("the city's services in the grid", host.waitUntil(() -> host.find("text/专车") != null, 20000));
        assertNotNull(host.find("text/代驾"));
        // the pin's bubble and the start field name the pick-up address, not "no service in this city"
        host.waitUntil(() -> "花城广场".equals(host.textOf("id/tv_home_bubble_address")), 20000);
        assertEquals("花城广场", host.textOf("id/tv_home_bubble_address"));
        assertEquals("花城广场", text("id/main_address_start_location"));
        assertEquals(Boolean.TRUE, SharedPreferencesUtils.getPersistence("STATE_CAR_SERVICE", Boolean.FALSE));
        assertEquals("广州市", text("id/main_txt_top_city_select"));
    }

    @Test
    public void moreOnTheGridsLastPageListsEveryService() throws Exception {
        // more than 20 services: the grid keeps 19 and ends with "更多" on its second page
        RecyclerView grid = (RecyclerView) ((ViewGroup) host.find("id/fast_service_transformersLayout")).getChildAt(0);
        assertEquals(20, grid.getAdapter().getItemCount());
        grid.scrollToPosition(19);
        host.settle();
        host.run("tap:text/更多;wait:500");
        RecyclerView all = (RecyclerView) host.find("id/main_service_RecyclerView");
        assertTrue("every served service, not only the grid's 19", all.getAdapter().getItemCount() > 20);
        host.run("tap:text/快车;wait:1000");
        assertEquals(FastHomeActivity.class, host.top().getClass());
    }

    @Test
    public void aHomeLinkWithAServiceTypeSwitchesToThatService() throws Exception {
        host.run("link:wsjc://app/home?serviceType=200;wait:1000");
        assertEquals(FastHomeActivity.class, host.top().getClass());
        host.run("back;link:wsjc://app/home?intent=personalCenter;wait:1000");
        assertEquals(MainHomeActivity.class, host.top().getClass());
        assertNotNull("personal centre tab", host.find("id/main_rv_travel_data"));
    }

    @Test
    public void personalCentreEntriesOpenTheirScreens() throws Exception {
        host.run("tap:text/我的;wait:1500");
        assertEquals("普通会员", text("id/tv_vip_name"));
        host.run("tap:text/我的行程;wait:500");
        assertEquals(TravelListActivity.class, host.top().getClass());
        host.run("back;tap:text/客服中心;wait:500");
        assertEquals(AccountCusServiceActivity.class, host.top().getClass());
        host.run("back;tap:id/iv_person_set;wait:500");
        assertEquals(AccountSettingActivity.class, host.top().getClass());
    }

    @Test
    public void activityCentreCouponOpensItsServiceAndTheAlertIsReceivedOnce() throws Exception {
        host.run("tap:text/活动;wait:1500");
        assertEquals("快车5元券", text("id/tv_coupon_title"));
        host.run("tap:id/tv_use;wait:1000");
        assertEquals(FastHomeActivity.class, host.top().getClass());
        host.run("back");

        StandinServer server = StandinServer.shared();
        String userId = server.getState().userByPhone(PHONE).userId;
        for (int i = 0; i < 200 && !server.getMqtt().isConnected(userId); i++) {
            host.idle(100);
        }
        host.run("standin:/__standin/home/couponAlert?phone=" + PHONE + ";wait:3000");
        assertEquals("x1", text("id/tv_count"));
        host.run("tap:id/tv_sure;wait:1000");
        assertEquals(MainWebViewActivity.class, host.top().getClass());
        String record = server.getState().userByPhone(PHONE).couponAlerts.keySet().iterator().next();
        assertTrue(server.getState().userByPhone(PHONE).couponAlerts.get(record));
        // a record is received once
        String again = server.call("/activity/passengermember/receiveCoupon", null,
                "{\"token\":\"" + DeviceManager.getInstance().getUserBaseInfo().getToken()
                        + "\",\"data\":\"{\\\"recordId\\\":\\\"" + record + "\\\"}\"}");
        assertTrue(again, again.contains("已领取"));
    }

    @Test
    public void messageCentreListsNoticesAndEvents() throws Exception {
        host.run("tap:id/main_message_tipView;wait:1000");
        assertEquals(MessageActivity.class, host.top().getClass());
        assertNotNull(host.find("text/优惠券到账"));
        host.run("tap:text/活动;wait:1000");
        assertNotNull(host.find("text/安全出行提醒"));
        host.run("tap:id/item_img_event;wait:500");
        assertEquals(MainWebViewActivity.class, host.top().getClass());
    }

    @Test
    public void runningOrdersAreListedFromTheHomeHint() throws Exception {
        placeExpressOrder("/carOrder/exp/dispatch/instantOrder", "广州塔", "天河城");
        placeExpressOrder("/carOrder/expreserve/dispatch/reserveOrder", "花城广场", "广州塔");
        // back on home the running-order hint is asked again
        host.run("tap:id/main_message_tipView;back;wait:1500");
        assertEquals("您有多笔行程未完成，点击进入查看", text("id/adapter_service_txt_more_orders_msg"));
        host.run("tap:id/main_runing;wait:1000");
        assertEquals(OngoingOrderListActivity.class, host.top().getClass());
        assertNotNull(host.dump(), host.find("text/广州市·广州塔"));
        assertNotNull(host.find("text/广州市·花城广场"));
        assertNotNull(host.find("text/预约快车"));
    }

    /** An express order placed as the app places it, for the logged-in user. */
    private void placeExpressOrder(String path, String from, String to) throws Exception {
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        data.add("startPoint", point(from));
        data.add("endPoint", point(to));
        data.addProperty("startTime", "2030-01-01 09:00:00");
        com.google.gson.JsonObject envelope = new com.google.gson.JsonObject();
        envelope.addProperty("token", DeviceManager.getInstance().getUserBaseInfo().getToken());
        envelope.addProperty("data", data.toString());
        String answer = StandinServer.shared().call(path, null, envelope.toString());
        assertTrue(answer, answer.contains("\"code\":1"));
    }

    private static com.google.gson.JsonObject point(String place) {
        mapstandin.Places.Place p = null;
        for (mapstandin.Places.Place candidate : mapstandin.Places.all()) {
            if (candidate.name.equals(place)) {
                p = candidate;
            }
        }
        com.google.gson.JsonObject o = new com.google.gson.JsonObject();
        o.addProperty("lat", p.lat);
        o.addProperty("lon", p.lng);
        o.addProperty("address", p.name);
        o.addProperty("areaCode", "440100");
        return o;
    }
}
