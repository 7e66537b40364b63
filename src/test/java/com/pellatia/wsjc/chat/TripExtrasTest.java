package com.pellatia.wsjc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricConfirmRideNavActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricStoreListActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricVehiclePanelInfoActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.SlideButtonView;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.main.mvp.ui.activity.map.IMDetailAmapActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** What the trip screens offer besides the ride: sharing the trip (express, hitch), navigating to a place sent in the chat or from electric, and the trip recording. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class TripExtrasTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("trip-extras", "23.1065,113.3246");
    }

    @After
    public void tearDown() {
        System.clearProperty("wsjc.location");
    }

    private JsonObject admin(String path, String query) throws Exception {
        JsonObject answer = JsonParser.parseString(StandinServer.shared().call(path, query, "")).getAsJsonObject();
        return JsonParser.parseString(answer.get("data").getAsString()).getAsJsonObject();
    }

    private String text(String id) {
        View v = host.find(id);
        return v == null ? null : String.valueOf(((TextView) v).getText());
    }

    @Test
    public void theTripIsSharedButWeChatAndQqAreNotInstalled() throws Exception {
        String phone = "13800138811";
        StandinState.Order order = host.expressOrderAccepted(phone);
        host.run("tap:text/分享行程;wait:1000");
        assertNotNull("the share sheet", host.find("id/txt_wechat"));
        // WeChat: the app checks for it before anything is shared
        host.run("tap:id/txt_wechat;wait:1000");
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertEquals(0, admin("/__standin/trips/shares", "phone=" + phone).getAsJsonArray("shares").size());
        // QQ: the share SDK finds no QQ; the app still reports the share of the trip with where the passenger is
        host.run("tap:text/分享行程;wait:1000;tap:id/txt_qq;wait:500");
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        host.waitUntil(() -> {
            try {
                return admin("/__standin/trips/shares", "phone=" + phone).getAsJsonArray("shares").size() > 0;
            } catch (Exception e) {
                return false;
            }
        }, 20000);
        JsonArray shares = admin("/__standin/trips/shares", "phone=" + phone).getAsJsonArray("shares");
        assertEquals(1, shares.size());
        assertEquals(order.orderId, shares.get(0).getAsJsonObject().get("orderId").getAsString());
        assertEquals("113.3246,23.1065", shares.get(0).getAsJsonObject().get("point").getAsString());
        assertTrue("the sheet is closed", host.find("id/txt_qq") == null);
    }

    @Test
    public void aHitchPassengerSharesHerPrePaidTripThroughTheShareSheet() throws Exception {
        String phone = "13800138813";
        host.run("set:wsjc.location=23.1185,113.3258;" + AppHost.logIn(phone) + ";tap:text/顺风车;wait:3000");
        host.searchEnd("天河城");
        host.run("tap:id/bt_confirm;wait:1500;tap:text/1人;tap:id/tv_sure;wait:2000");
        host.publishHitch();
        StandinState state = StandinServer.shared().getState();
        host.waitUntil(() -> state.lastOrder() != null && "hitch".equals(state.lastOrder().kind), 20000);
        StandinState.Order order = state.lastOrder();
        host.run("advance:last");
        host.waitUntil(() -> text("id/tv_money_to_pay") != null && !text("id/tv_money_to_pay").isEmpty() && host.find("id/tv_channel_name") != null, 30000);
        host.run("tap:id/tv_money_to_pay");
        host.waitUntil(() -> order.status == 200 && host.find("id/tv_share") != null, 30000);
        // 分享行程 reports the share and offers WeChat and QQ; WeChat is not installed
        host.run("wait:1500;tap:id/tv_share;wait:1500");
        assertNotNull(host.find("text/微信好友"));
        assertNotNull(host.find("text/QQ好友"));
        host.run("tap:text/微信好友");
        host.waitUntil(() -> "请安装微信客户端".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        JsonArray shares = admin("/__standin/trips/shares", "phone=" + phone).getAsJsonArray("shares");
        assertEquals(1, shares.size());
        assertEquals(order.orderId, shares.get(0).getAsJsonObject().get("orderId").getAsString());
        // QQ: its SDK (not installed) fails the send
        host.run("wait:1500;tap:id/tv_share;wait:1500;tap:text/QQ好友");
        host.waitUntil(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPlaceSentInTheChatOpensItsMapAndNoMapAppIsInstalled() throws Exception {
        host.expressOrderAccepted("13800138812");
        host.run("tap:text/发消息;wait:1000;tap:text/位置;wait:3000;tap:id/tv_send;wait:2500");
        host.waitUntil(() -> host.find("text/[位置] 广州塔") != null, 20000);
        host.run("tap:text/[位置] 广州塔;wait:2000");
        assertEquals(IMDetailAmapActivity.class, host.top().getClass());
        assertEquals("广州塔", text("id/tv_details_address"));
        host.run("tap:id/tv_navigation;wait:500");
        assertEquals("您的手机没有安装百度,高德地图,腾讯地图中的任何一个", ShadowToast.getTextOfLatestToast());
        assertEquals(IMDetailAmapActivity.class, host.top().getClass());
    }

    @Test
    public void electricsNavigationOffersOnlyInstalledMapAppsOrSaysTheChosenOneIsMissing() throws Exception {
        String phone = "13800138814";
        // a store's 导航 (PickMapDialogDelegate) offers only the map apps installed: none, so 取消 alone
        host.run("set:wsjc.location=23.1185,113.3258;" + AppHost.logIn(phone) + ";tap:text/换电;wait:3000;tap:id/electric_home_img_shop");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricStoreListActivity && host.find("id/item_electric_store_txt_nav") != null, 20000));
        host.run("wait:600;tap:id/item_electric_store_txt_nav");
        assertTrue(host.waitUntil(() -> host.find("id/tv_cancel") != null, 20000));
        assertNull(host.find("text/高德地图"));
        host.run("tap:id/tv_cancel");
        assertTrue(host.waitUntil(() -> host.find("id/tv_cancel") == null, 20000));
        // the bike's ride navigation (PickMapDialogDelegate2) offers all three and checks the one tapped
        host.run("back;wait:500;back;wait:500;open:/electric/activity/vehicle;wait:3000;tap:id/tv_bind_bike;wait:1500;tap:id/ll_input_bind;"
                + "type:id/et_input=LEV2024000001;wait:600;tap:id/tv_submit;wait:1500;tap:id/tv_confirm_bind");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricVehiclePanelInfoActivity && host.find("id/tv_navigation_for_riding") != null, 20000));
        host.run("wait:600;tap:id/tv_navigation_for_riding;wait:2000;type:id/main_search_edt_search_content=天河城");
        assertTrue(host.waitUntil(() -> host.find("id/search_adapter_root") != null, 20000));
        host.run("tap:id/search_adapter_root");
        assertTrue(host.waitUntil(() -> host.top() instanceof ElectricConfirmRideNavActivity && "天河城".equals(text("id/tv_addr")), 20000));
        host.run("wait:600;tap:id/iv_nav");
        assertTrue(host.waitUntil(() -> host.find("text/高德地图") != null, 20000));
        host.run("tap:text/高德地图");
        host.waitUntil(() -> "未安装应用，请下载后重试".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("未安装应用，请下载后重试", ShadowToast.getTextOfLatestToast());
        assertNotNull("the sheet stays for another choice", host.find("text/腾讯地图"));
        assertEquals(ElectricConfirmRideNavActivity.class, host.top().getClass());
    }

    private String slider() {
        View v = host.find("id/tv_driver_suc_app");
        return v instanceof SlideButtonView && v.isShown() ? String.valueOf(((SlideButtonView) v).getText()) : null;
    }

    private JsonObject uploads() {
        try {
            return admin("/__standin/record/uploads", "");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theOwnersTripIsRecordedOnceThePassengerIsInAndUploadedWhenItEnds() throws Exception {
        String passenger = "13900139102";
        host.run("standin:/__standin/hitch/request?phone=" + passenger + "&start=广州塔&startLat=23.1066&startLon=113.3245"
                + "&end=天河城&endLat=23.1375&endLon=113.3270");
        // a certified owner who has passed real-name authentication publishes a trip and takes her
        host.run(AppHost.logIn("13800138501") + ";tap:text/行程中遇到危险可一键报警;wait:2000;tap:text/实名认证;wait:2000;"
                + "tap:id/tv_id_front_load;wait:1500;wait:2500;tap:id/tv_id_back_load;wait:1500;wait:2500;tap:id/tv_next;wait:1000;"
                + "tap:id/tv_btn_right;wait:2000;tap:id/btn_next;wait:3000");
        host.waitUntil(() -> host.dump().contains("id/tv_face_status \"已完成\""), 30000);
        host.run("back;wait:1500;tap:text/顺风车;wait:3000;tap:text/车主;wait:1500");
        host.searchEnd("天河城");
        host.run("tap:id/bt_confirm;wait:1500;tap:id/tv_pass_count;wait:1000;tap:text/1座;tap:id/tv_sure;wait:1500");
        host.publishHitch();
        host.waitUntil(() -> host.find("id/tv_together") != null, 30000);
        host.run("wait:1500;tap:id/tv_together");
        host.waitUntil(() -> host.top() instanceof CarOwnerMapActivity && "等待乘客预付车费".equals(text("id/tv_status_text")), 30000);
        host.run("standin:/__standin/hitch/pay?phone=" + passenger);
        host.waitUntil(() -> "去接乘客".equals(slider()), 30000);
        host.run("slide:id/tv_driver_suc_app;tap:text/去设置");
        for (int i = 0; i < 3 && !"到达尾号9102上车点".equals(slider()); i++) {
            host.waitUntil(() -> "到达尾号9102上车点".equals(slider()) || host.find("text/开始识别") != null
                    || host.find("text/还没到达出发时间，是否确定出发？") != null, 30000);
            if (host.find("text/还没到达出发时间，是否确定出发？") != null) {
                host.run("wait:1500;tap:text/确定");
            } else if (host.find("text/开始识别") != null) {
                host.run("wait:1500;tap:text/开始识别;wait:3000");
            }
        }
        host.run("set:wsjc.location=23.1066,113.3245;wait:3000;slide:id/tv_driver_suc_app");
        host.waitUntil(() -> "确认尾号9102已上车".equals(slider()), 30000);
        // she is in his car: the recording starts (the microphone stand-in records silence)
        host.run("slide:id/tv_driver_suc_app");
        host.waitUntil(() -> "确认尾号9102已送达".equals(slider()), 30000);
        host.run("wait:2000;set:wsjc.location=23.1375,113.3270;wait:2000;slide:id/tv_driver_suc_app");
        host.waitUntil(() -> "行程已结束，感谢绿色出行".equals(text("id/tv_status_text")), 30000);
        assertEquals("nothing is uploaded while the trip is still open", 0, uploads().getAsJsonArray("objects").size());

        // she confirms her arrival: his trip is over (70), the recording stops and goes to the cloud, then to the backend
        host.run("standin:/__standin/hitch/arrive?phone=" + passenger);
        host.waitUntil(() -> uploads().getAsJsonArray("records").size() > 0, 30000);
        JsonObject uploads = uploads();
        JsonArray objects = uploads.getAsJsonArray("objects");
        assertEquals(1, objects.size());
        JsonObject object = objects.get(0).getAsJsonObject();
        JsonObject record = uploads.getAsJsonArray("records").get(0).getAsJsonObject();
        String tripId = record.get("orderId").getAsString();
        assertEquals("wsjc-trip-record/" + tripId + ".mp3", object.get("object").getAsString());
        assertTrue("a recording of some seconds", object.get("size").getAsInt() > 1024);
        assertEquals(tripId, record.get("audioUrl").getAsString());
    }
}
