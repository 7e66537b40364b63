package com.pellatia.wsjc.subdrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveHomeActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveRunningOrderActivity;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.complain.SubComplainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Designated driving from the home grid: the request placed on the stand-in, and cancelled while it is dispatched. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class SubdriveTest {
    /** Each test's own passenger: the stand-in keeps orders for the whole class. */
    static final String PHONE = "13800138801";
    static final String CANCEL_PHONE = "13800138803";
    static final String TRIP_PHONE = "13800138805";
    static final String PAY_PHONE = "13800138807";
    static final String COMPLAIN_PHONE = "13800138809";
    static final String LIST_PHONE = "13800138811";
    static final String ENDED_PHONE = "13800138825";
    /**
     * A new user authorises trip recording before his first request: the home's banner (it waits for it to show) opens the
     * security centre's page, whose 同意并授权 tells the stand-in and the app.
     */
    public static final String AUTHORISE = ";tap:id/ll_top_notification_broadcast;wait:1500;page:agree;wait:1000";
    /** Designated driving opened from the home grid, trip recording authorised. */
    public static final String REQUEST = ";tap:text/代驾;wait:3000" + AUTHORISE;

    /** Logs in, opens designated driving from the grid and calls a driver to the place (see {@link #call}): returns the placed order. */
    static StandinState.Order request(AppHost host, String phone, String place) throws Exception {
        host.run(AppHost.logIn(phone) + REQUEST);
        return call(host, phone, place);
    }

    /** From the designated-driving home: the end point searched and a driver called; returns the new order once the waiting screen has read it back. */
    static StandinState.Order call(AppHost host, String phone, String place) throws Exception {
        int before = subdriveOrders(phone).size();
        host.searchEnd(place);
        // the call is taken once the estimate (and the start-point check asked with it) has come
        host.waitUntil(() -> host.dump().contains("全程"), 30000);
        host.run("wait:1000;tap:id/btn_call");
        host.waitUntil(() -> subdriveOrders(phone).size() > before, 20000);
        // the waiting screen once the app has read the placed order back
        host.waitUntil(() -> host.find("id/subdrive_btn_instant_cancel") != null, 30000);
        // the trip's steps come as pushes to the passenger's MQTT client
        String userId = StandinServer.shared().getState().userByPhone(phone).userId;
        host.waitUntil(() -> StandinServer.shared().getMqtt().isConnected(userId), 30000);
        host.run("wait:1000");
        return lastSubdriveOrder(phone);
    }

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("subdrive", "23.1185,113.3258");
    }

    /** The designated-driving orders of the passenger with this phone, oldest first. */
    static List<StandinState.Order> subdriveOrders(String phone) {
        StandinState state = StandinServer.shared().getState();
        StandinState.User user = state.userByPhone(phone);
        List<StandinState.Order> list = new ArrayList<>();
        if (user != null) {
            for (StandinState.Order o : state.ordersOf(user.userId)) {
                if ("subdrive".equals(o.kind)) {
                    list.add(o);
                }
            }
        }
        return list;
    }

    /** The newest designated-driving order of the passenger with this phone, or null. */
    static StandinState.Order lastSubdriveOrder(String phone) {
        List<StandinState.Order> list = subdriveOrders(phone);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    @Test
    public void aRequestFromTheHomeGridIsPlacedAndDispatched() throws Exception {
        host.run(AppHost.logIn(PHONE) + REQUEST);
        // the banner showed for the new user (REQUEST tapped it); authorised on its page, the home shows it no more
        assertTrue(host.waitUntil(() -> host.top() instanceof SubdriveHomeActivity && host.find("id/ll_top_notification_broadcast") == null, 20000));
        call(host, PHONE, "天河城");
        host.waitUntil(() -> lastSubdriveOrder(PHONE) != null && host.top() instanceof SubdriveActivity, 30000);
        StandinState.Order order = lastSubdriveOrder(PHONE);
        assertNotNull(order);
        assertEquals(11, order.status);
        assertEquals("天河城", order.detail.get("endAddr").getAsString());
        assertEquals(SubdriveActivity.class, host.top().getClass());
    }

    /** Moves the passenger's newest order on one step (as the driver does) and waits for the trip screen's title. */
    private void driverStep(String phone, String title) throws Exception {
        host.run("advance:" + lastSubdriveOrder(phone).orderId);
        assertTrue(title, host.waitUntil(() -> title.equals(host.textOf("id/sub_status_title")), 20000));
    }

    @Test
    public void theTripScreenFollowsTheDriverComingArrivingAndDriving() throws Exception {
        request(host, TRIP_PHONE, "天河城");
        driverStep(TRIP_PHONE, "司机正在努力赶来");
        assertEquals("陈师傅", host.textOf("id/tv_sub_drive_head_view_driver_name"));
        assertEquals("1268单", host.textOf("id/tv_sub_drive_head_view_driver_order_num"));
        driverStep(TRIP_PHONE, "司机已就位");
        driverStep(TRIP_PHONE, "行程中");
        assertNotNull(host.find("id/ll_sos"));
    }

    /** A request taken to the given status by the driver's steps, the trip screen following each push; the driver waits the given minutes at the pick-up. */
    private StandinState.Order requestAndAdvanceTo(String phone, int status, int waitedMinutes) throws Exception {
        StandinState.Order order = request(host, phone, "天河城");
        while (order.status != status) {
            int next = order.status;
            host.run("advance:" + order.orderId);
            if (order.status == 15 && waitedMinutes > 0) {
                // the passenger keeps the arrived driver waiting
                host.run("standin:/__standin/subdrive/waited?phone=" + phone + "&minutes=" + waitedMinutes);
            }
            host.waitUntil(() -> host.textOf("id/sub_status_title") != null && lastSubdriveOrder(phone).status != next, 20000);
            host.run("wait:1000");
        }
        return order;
    }

    @Test
    public void theFinishedTripWithItsWaitingFeeIsPaidFromTheBalanceAtTheAppsCashierAndRated() throws Exception {
        // 12 minutes at the pick-up, 10 of them free: 2 minutes of waiting fee
        StandinState.Order order = requestAndAdvanceTo(PAY_PHONE, 18, 12);
        assertTrue(host.waitUntil(() -> String.valueOf(host.textOf("id/tv_confirm_pay")).startsWith("确认支付"), 20000));
        host.run("tap:id/cl_pay_money;wait:500");
        assertEquals("2.00元", host.textOf("id/tv_waitTimeFee"));
        host.run("tap:id/ll_confirm_pay");
        assertTrue(host.waitUntil(() -> host.find("text/余额") != null, 20000));
        // WeChat is not installed: the order stays unpaid
        host.run("wait:1200;tap:text/微信;wait:500;tap:id/tv_pay");
        assertTrue(host.waitUntil(() -> host.dump().contains("请先安装微信！"), 20000));
        assertEquals(18, order.status);
        StandinState.User user = StandinServer.shared().getState().userByPhone(PAY_PHONE);
        long before = user.balance;
        host.run("wait:1200;tap:text/余额;wait:500;tap:id/tv_pay");
        assertTrue(host.waitUntil(() -> order.status == 19, 20000));
        assertTrue(host.waitUntil(() -> "行程已完成".equals(host.textOf("id/sub_status_title")), 20000));
        long paid = before - user.balance;
        assertTrue(paid > 0);
        assertEquals(new java.text.DecimalFormat("#.##").format(paid / 100.0), host.textOf("id/tv_not_carpool_price"));
        // the paid trip is rated: five stars offer the labels of type 4
        assertTrue(host.waitUntil(() -> host.find("id/sd_evaluate_star_5") != null, 20000));
        host.run("wait:1200;tap:id/sd_evaluate_star_5;wait:500;tap:text/驾驶平稳;wait:300;tap:id/sd_evaluate_tv_submit");
        assertTrue(host.waitUntil(() -> "已评价：驾驶平稳".equals(host.textOf("id/sd_evaluate_tv_evaluated")), 20000));
        assertEquals(5, order.detail.get("satisfaction").getAsInt());
        assertEquals("驾驶平稳", order.detail.get("satisfactionLabels").getAsString());
    }

    @Test
    public void aComplaintFromTheTripIsFiledAndShown() throws Exception {
        StandinState.Order order = requestAndAdvanceTo(COMPLAIN_PHONE, 16, 0);
        host.run("tap:id/ll_function_more;wait:1000;tap:text/订单投诉");
        assertTrue(host.waitUntil(() -> host.top() instanceof SubComplainActivity && host.find("text/司机迟到") != null, 20000));
        host.run("tap:text/司机迟到;wait:500;tap:id/tv_submit_complain");
        assertTrue(host.waitUntil(() -> "投诉分类:司机迟到".equals(host.textOf("id/tv_complaint_reason")), 20000));
        assertEquals("司机迟到", order.detail.get("complainLabel").getAsString());
    }

    @Test
    public void theComplaintScreenOfAnEndedTripShowsItEnded() throws Exception {
        // the stand-in's driver goes from 16 on to 18: the trip screen's complaint route is taken with an order at 17
        host.run(AppHost.logIn(ENDED_PHONE));
        ARouter.getInstance().build("/subdrive/complain/order").withString("orderId", "1").withInt("order_status", 17).navigation(host.top());
        assertTrue(host.waitUntil(() -> host.top() instanceof SubComplainActivity, 20000));
        assertEquals("订单状态：行程结束", host.textOf("id/tv_order_status"));
    }

    @Test
    public void twoRunningOrdersAreListedFromTheHomesHintAndOpenTheirTrip() throws Exception {
        request(host, LIST_PHONE, "天河城");
        // back to the designated-driving home (the waiting screen tells where running orders are) and a second request
        host.run("back;wait:1000;tap:text/好的;wait:1500");
        host.searchEnd("天河城");
        host.waitUntil(() -> host.dump().contains("全程"), 30000);
        host.run("wait:1000;tap:id/btn_call");
        assertTrue(host.waitUntil(() -> host.find("id/subdrive_btn_instant_cancel") != null, 30000));
        driverStep(LIST_PHONE, "司机正在努力赶来");
        host.run("back;wait:1500");
        assertTrue(host.waitUntil(() -> "您有2个进行中的行程".equals(host.textOf("id/tv_top_msg")), 20000));
        host.run("tap:id/tv_top_msg");
        assertTrue(host.waitUntil(() -> host.top() instanceof SubdriveRunningOrderActivity
                && host.find("text/正在派单") != null && host.find("text/司机已接单") != null, 20000));
        host.run("wait:1200;tap:text/司机已接单");
        assertTrue(host.waitUntil(() -> host.top() instanceof SubdriveActivity
                && "司机正在努力赶来".equals(host.textOf("id/sub_status_title")), 20000));
    }

    @Test
    public void aRequestStillBeingDispatchedIsCancelledFreeOfCharge() throws Exception {
        request(host, CANCEL_PHONE, "天河城");
        host.run("tap:id/subdrive_btn_instant_cancel");
        host.waitUntil(() -> host.textOf("id/tv_msg") != null, 20000);
        host.waitUntil(() -> "确认取消".equals(host.textOf("id/tv_ok")), 20000);
        assertEquals("司机尚未接单，现在取消不收取费用", host.textOf("id/tv_msg"));
        host.run("tap:id/tv_ok;wait:2000");
        host.waitUntil(() -> lastSubdriveOrder(CANCEL_PHONE).status == -1, 20000);
        assertEquals(-1, lastSubdriveOrder(CANCEL_PHONE).status);
    }
}
