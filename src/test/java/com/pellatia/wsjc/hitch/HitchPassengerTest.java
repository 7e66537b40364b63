package com.pellatia.wsjc.hitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.pellatia.standin.device.GalleryActivity;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchHomeActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderBgActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.complain.ComplainActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.passenger.WaitingTakeOrderActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.commonroute.CommonRouteAddActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.commonroute.CommonRouteListActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.ordertravel.TravelActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.personalinfo.PersonalInfoEditActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.personalinfo.SelectHeadActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.personalinfo.SelectIndustryActivity;
import com.pellatia.wsjc.host.AppHost;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Hitch as a passenger: from the home grid's 顺风车 tile, a ride request published, taken by the stand-in's owner, pre-paid from the balance and ridden. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class HitchPassengerTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("hitch-passenger", "23.1185,113.3258");
    }

    private String text(String id) {
        View v = host.find(id);
        return v == null ? null : String.valueOf(((TextView) v).getText());
    }

    @Test
    public void aRideRequestIsTakenPrePaidAndRidden() throws Exception {
        String phone = "13800138601";
        host.run(AppHost.logIn(phone) + ";tap:text/顺风车;wait:3000");
        assertEquals(HitchHomeActivity.class, host.top().getClass());
        assertNotNull("the passenger tab's end field", host.find("id/tv_end_address"));
        host.searchEnd("天河城");
        host.run("tap:id/bt_confirm;wait:1500;tap:text/1人;tap:id/tv_sure");
        assertEquals(HitchOrderBgActivity.class, host.top().getClass());
        host.waitUntil(() -> text("id/tv_need_fee") != null && text("id/tv_need_fee").matches("\\d+(\\.\\d+)?"), 20000);
        assertEquals("1人乘车", text("id/tv_pass_count"));
        host.publishHitch();
        StandinState state = StandinServer.shared().getState();
        host.waitUntil(() -> host.top() instanceof WaitingTakeOrderActivity, 20000);
        StandinState.Order order = state.lastOrder();
        assertEquals("hitch", order.kind);
        assertEquals(110, order.status);
        assertEquals(1, order.detail.get("passengerNum").getAsInt());
        assertEquals("天河城", order.detail.getAsJsonObject("endAddr").get("poiName").getAsString());

        // the owner takes it: the order screen offers to pre-pay the fare
        host.run("advance:last");
        // (the pay button does nothing until the pay channels have loaded)
        host.waitUntil(() -> host.top() instanceof HitchOrderMapActivity && text("id/tv_money_to_pay") != null && !text("id/tv_money_to_pay").isEmpty()
                && host.find("id/tv_channel_name") != null, 30000);
        assertEquals(120, order.status);
        assertEquals("确认支付" + order.detail.get("orderMoney").getAsDouble() + "元", text("id/tv_money_to_pay"));
        long balance = state.userByPhone(phone).balance;
        host.run("tap:id/tv_money_to_pay");
        if (!host.waitUntil(() -> order.status == 200, 30000) && host.find("id/tv_money_to_pay") != null) {
            // a tap the app let pass unanswered (as under CI's load) is tapped again, as a person would
            host.run("tap:id/tv_money_to_pay");
            host.waitUntil(() -> order.status == 200, 30000);
        }
        assertEquals(200, order.status);
        long fare = Math.round(order.detail.get("orderMoney").getAsDouble() * 100);
        assertEquals(balance - fare, (long) state.userByPhone(phone).balance);

        // the owner comes: the sync cloud's stand-in places his car on the passenger's map; he picks him up and delivers him
        host.run("advance:last");
        assertTrue("the owner's car on the map", host.waitUntil(() -> host.find("id/tcmap") instanceof MapView && ((MapView) host.find("id/tcmap"))
                .getMap().getMarkers().stream().anyMatch(m -> m.getZIndex() == 100f && m.isVisible()), 30000));
        host.run("wait:2000;advance:last;wait:2000;advance:last;wait:2000");
        assertEquals(230, order.status);
        host.waitUntil(() -> text("id/tv_title") != null && !text("id/tv_title").isEmpty(), 20000);
        host.run("advance:last;wait:2000");
        assertEquals(240, order.status);
    }

    @Test
    public void theFormAsksForTheTimeAndTheSeatsBeforePublishing() throws Exception {
        host.run(AppHost.logIn("13800138602") + ";tap:text/顺风车;wait:3000");
        host.searchEnd("天河城");
        // the time picker closed without a time: publishing asks for one and opens it again
        host.run("tap:id/img_close;wait:1000;tap:id/btn_confirm;wait:500");
        assertEquals("请选择出行时间", ShadowToast.getTextOfLatestToast());
        assertNotNull("the time picker opens again", host.find("id/bt_confirm"));
        // a time but no seats: publishing asks for the seats
        String timeButNoSeats = "tap:id/bt_confirm;wait:1500;tap:id/dialog_passenger_img_delete;wait:500;tap:id/btn_confirm;wait:500";
        host.run(timeButNoSeats);
        if ("请重新选择出行时间".equals(ShadowToast.getTextOfLatestToast())) {
            // the time picked came closer than the app allows meanwhile (its earliest is one to ten minutes beyond): the next one
            host.run(timeButNoSeats);
        }
        assertEquals("请选择乘客人数", ShadowToast.getTextOfLatestToast());
        assertTrue(StandinServer.shared().getState().lastOrder() == null
                || !"hitch".equals(StandinServer.shared().getState().lastOrder().kind));
    }

    @Test
    public void myHitchOrdersListTheRequestAndOpenItsWaitingScreen() throws Exception {
        String phone = "13800138603";
        host.run("standin:/__standin/hitch/request?phone=" + phone + "&start=广州塔&startLat=23.1066&startLon=113.3245"
                + "&end=天河城&endLat=23.1375&endLon=113.3270");
        host.run(AppHost.logIn(phone));
        // the home finds her running request and opens its waiting screen
        assertTrue(host.waitUntil(() -> host.top() instanceof WaitingTakeOrderActivity, 30000));
        assertTrue(!"获取订单信息异常!".equals(ShadowToast.getTextOfLatestToast()));
        for (int i = 0; i < 3 && host.find("text/顺风车") == null; i++) {
            host.run("wait:1200;back;wait:1500");
        }
        host.run("tap:text/顺风车;wait:3000;tap:id/tv_my_center;wait:2000;tap:id/rl_travel_order");
        host.waitUntil(() -> host.top() instanceof TravelActivity && "天河城".equals(text("id/tv_end_location")), 20000);
        assertEquals("乘客", text("id/tv_status"));
        assertEquals("广州塔", text("id/tv_start_location"));
        assertEquals("等待车主接单", text("id/tv_order_status"));
        // the car owner's tab: he has published no trip
        host.run("tap:text/我是车主;wait:1500");
        assertEquals("您还没有任何行程，快去前往接单吧~", text("id/tv_empty"));
        host.run("tap:text/我是乘客;wait:1000;tap:id/cons_order_info");
        host.waitUntil(() -> host.top() instanceof WaitingTakeOrderActivity, 20000);
        assertEquals(WaitingTakeOrderActivity.class, host.top().getClass());
    }

    @Test
    public void aPassengerCancelsATakenRequestAndComplainsAboutTheOwner() throws Exception {
        host.run(AppHost.logIn("13800138605") + ";tap:text/顺风车;wait:3000");
        host.searchEnd("天河城");
        host.run("tap:id/bt_confirm;wait:1500;tap:text/1人;tap:id/tv_sure;wait:2000");
        host.publishHitch();
        host.waitUntil(() -> host.top() instanceof WaitingTakeOrderActivity, 20000);
        StandinState.Order order = StandinServer.shared().getState().lastOrder();
        // the owner takes it; she cancels before paying
        host.run("advance:last");
        host.waitUntil(() -> host.top() instanceof HitchOrderMapActivity && host.find("id/tv_cancel") != null
                && host.find("id/tv_cancel").isShown(), 30000);
        host.run("wait:1500;tap:id/tv_cancel");
        host.waitUntil(() -> host.find("text/确定取消") != null, 20000);
        // the backend's title (preCancelCheck), naming the owner who took it
        assertNotNull(host.find("text/李先生已接单，确定取消订单吗？"));
        host.run("wait:1500;tap:text/确定取消");
        assertTrue(host.waitUntil(() -> order.status == -101, 20000));
        // the backend's cancel page opens; its button closes it
        assertTrue(host.waitUntil(() -> host.top() instanceof HitchWebViewActivity, 20000));
        host.run("wait:1500;page:done");
        assertTrue(host.waitUntil(() -> !(host.top() instanceof HitchWebViewActivity), 20000));
        // her cancelled order, from her hitch orders: 行程已取消, with 投诉
        for (int i = 0; i < 4 && !(host.top() instanceof HitchHomeActivity); i++) {
            host.run("back;wait:1000");
        }
        host.run("tap:id/tv_my_center;wait:2000;tap:id/rl_travel_order");
        host.waitUntil(() -> host.top() instanceof TravelActivity && host.find("id/cons_order_info") != null, 20000);
        host.run("tap:id/cons_order_info");
        assertTrue(host.waitUntil(() -> host.top() instanceof HitchOrderMapActivity && host.find("id/tv_complaint") != null
                && host.find("id/tv_complaint").isShown(), 30000));
        assertEquals("行程已取消", text("id/tv_title"));
        // (a second tap within a second of the last is dropped by the app)
        host.run("wait:1200;tap:id/tv_complaint");
        assertTrue(host.waitUntil(() -> host.top() instanceof ComplainActivity && host.find("text/车主诱导取消") != null, 20000));
        assertEquals("乘客取消", text("id/tv_order_status"));
        // a description of fewer than 8 characters is refused by the form
        host.run("tap:text/车主诱导取消;type:id/edt_question_desc=车主让我取消;wait:1200;tap:id/btn_confirm;wait:500");
        assertEquals("问题描述不能少于8个字", ShadowToast.getTextOfLatestToast());
        host.run("type:id/edt_question_desc=车主接单后打电话让我取消订单;wait:1200;tap:id/btn_confirm");
        assertTrue(host.waitUntil(() -> "车主诱导取消".equals(text("id/tv_complain_label")), 20000));
        assertEquals("车主接单后打电话让我取消订单", text("id/tv_complain_desc"));
        // she withdraws it: the screen closes, and a new complaint may be made
        host.run("wait:1500;tap:id/btn_cancel_complain");
        assertTrue(host.waitUntil(() -> !(host.top() instanceof ComplainActivity), 20000));
        host.run("wait:1500;tap:id/tv_complaint");
        assertTrue(host.waitUntil(() -> host.top() instanceof ComplainActivity && host.find("text/车主诱导取消") != null, 20000));
        // this time with a photo from the album: uploaded, and shown with the complaint
        host.run("set:wsjc.album.image=src/test/resources/album/photo.png;tap:text/车主诱导取消;tap:id/iv_add_img");
        assertTrue(host.waitUntil(() -> host.top() instanceof GalleryActivity && host.find("id/icon") != null, 20000));
        host.run("tap:id/icon");
        assertTrue(host.waitUntil(() -> host.top() instanceof ComplainActivity && host.find("id/iv_del_img") != null, 20000));
        host.run("type:id/edt_question_desc=车主接单后打电话让我取消订单;wait:1200;tap:id/btn_confirm");
        assertTrue(host.waitUntil(() -> "车主诱导取消".equals(text("id/tv_complain_label")) && host.find("id/iv_add_img") != null, 20000));
        System.clearProperty("wsjc.album.image");
    }

    @Test
    public void theHitchProfileIsEditedWithIndustryCompanyAndAvatar() throws Exception {
        host.run(AppHost.logIn("13800138606") + ";tap:text/顺风车;wait:3000;tap:id/tv_my_center;wait:2000;tap:id/iv_info_edit");
        host.waitUntil(() -> host.top() instanceof PersonalInfoEditActivity, 20000);
        // nothing filled in yet: the form is open for editing; saving without an industry is refused
        host.run("wait:1200;tap:id/tv_save;wait:1500");
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast());
        host.run("tap:id/cl_head");
        host.waitUntil(() -> host.top() instanceof SelectHeadActivity && host.find("id/iv_headurl") != null, 20000);
        host.run("tap:id/iv_headurl;wait:1000;tap:id/ll_industry");
        host.waitUntil(() -> host.top() instanceof SelectIndustryActivity && host.find("text/金融") != null, 20000);
        host.run("tap:text/金融;wait:1000;type:id/edt_company=青禾科技;type:id/edt_vocation=工程师;wait:1200;tap:id/tv_save");
        assertTrue(host.waitUntil(() -> !(host.top() instanceof PersonalInfoEditActivity), 20000));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // opened again, it shows what was saved, read-only until 修改
        host.run("wait:1500;tap:id/iv_info_edit");
        assertTrue(host.waitUntil(() -> host.top() instanceof PersonalInfoEditActivity && "金融".equals(text("id/tv_industry")), 20000));
        assertEquals("青禾科技", text("id/edt_company"));
        assertEquals("工程师", text("id/edt_vocation"));
        assertTrue(host.find("id/tv_save") == null || !host.find("id/tv_save").isShown());
    }

    @Test
    public void aCommonRouteIsAddedFromTheHomeAndListed() throws Exception {
        host.run(AppHost.logIn("13800138604") + ";tap:text/顺风车;wait:3000;tap:id/tv_common_route_add");
        // the start is where the passenger is
        host.waitUntil(() -> host.top() instanceof CommonRouteAddActivity && !text("id/tv_start_place").isEmpty(), 20000);
        assertEquals("花城广场", text("id/tv_start_place"));
        host.run("wait:1000;tap:id/tv_destination;see:id/txt_search_clear;type:id/main_search_edt_search_content=天河城");
        host.waitUntil(() -> host.find("id/search_adapter_root") != null, 20000);
        host.run("tap:id/search_adapter_root;wait:1500;tap:id/tv_time_add;wait:1000;tap:id/ll_confirm;wait:500;"
                + "type:id/et_routes_name=上班;tap:id/btn_add_common_route");
        host.waitUntil(() -> host.top() instanceof HitchHomeActivity && host.find("id/tv_route_manage") != null, 20000);
        host.run("tap:id/tv_route_manage");
        host.waitUntil(() -> host.top() instanceof CommonRouteListActivity && "花城广场".equals(text("id/tv_start_address")), 20000);
        assertEquals("上班", text("id/tv_route_name"));
    }

    @Test
    public void theOwnerIsFollowedFromHisCardDuringTheTrip() throws Exception {
        String phone = "13800138609";
        host.run("standin:/__standin/hitch/request?phone=" + phone + "&start=广州塔&startLat=23.1066&startLon=113.3245"
                + "&end=天河城&endLat=23.1375&endLon=113.3270");
        host.run(AppHost.logIn(phone));
        assertTrue(host.waitUntil(() -> host.top() instanceof WaitingTakeOrderActivity, 30000));
        StandinState.Order order = StandinServer.shared().getState().lastOrder();
        // the owner takes it and she pays; he comes and picks her up
        host.run("advance:last;standin:/__standin/hitch/pay?phone=" + phone);
        assertTrue(host.waitUntil(() -> order.status == 200, 30000));
        host.run("advance:last;wait:2000;advance:last;wait:2000;advance:last");
        assertTrue(host.waitUntil(() -> order.status == 230 && host.top() instanceof HitchOrderMapActivity
                && host.find("id/tv_focus") != null && host.find("id/tv_focus").isShown() && "+关注".equals(text("id/tv_focus")), 30000));
        // the follow label on his card follows him
        host.run("wait:1200;tap:id/tv_focus");
        assertTrue(host.waitUntil(() -> "已关注".equals(text("id/tv_focus")), 20000));
    }
}
