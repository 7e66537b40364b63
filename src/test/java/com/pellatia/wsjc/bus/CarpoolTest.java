package com.pellatia.wsjc.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.IntentUtil;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.bus.mvp.ui.activity.CarpoolCancelActivity;
import com.pellatia.wsjc.bus.mvp.ui.activity.CarpoolTravelActivity;
import com.pellatia.wsjc.bus.view.BusDriverTagView;
import com.pellatia.wsjc.host.AppHost;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Carpool from the home grid: booking seats, the car owners whose lines match, inviting one, his accept, the prepayment and the trip to its rating; cancelling a waiting order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class CarpoolTest {
    /** From the logged-in home: 拼车, the departure time and seat count the form asks first, 广州南站 as destination, and the booking. */
    static final String BOOK = "tap:text/拼车;wait:2500;tap:id/dialog_data_sure;wait:1000;tap:id/carpool_seat_btn_sure;wait:1000;"
            + "tap:id/fast_service_txt_end_location;see:id/txt_search_clear;type:id/main_search_edt_search_content=广州南;wait:2000;"
            + "tap:text/广州南站;wait:2000;tap:id/carpool_home_btn_call";

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("bus", "23.1185,113.3258");
    }

    /** Books from home and returns the order once the waiting screen lists the matching car owners. */
    private StandinState.Order book(String phone) throws Exception {
        host.run(AppHost.logIn(phone) + ";" + BOOK);
        StandinState state = StandinServer.shared().getState();
        String userId = state.userByPhone(phone).userId;
        host.waitUntil(() -> host.textOf("id/tv_carpool_drivers_num") != null
                && host.textOf("id/tv_carpool_drivers_num").startsWith("为您找到"), 30000);
        StandinState.Order order = state.lastOrder();
        assertNotNull(order);
        assertEquals(userId, order.userId);
        assertEquals("buscar", order.kind);
        return order;
    }

    @Test
    public void seatsAreBookedInvitedAcceptedAndPrepaid() throws Exception {
        StandinState.Order order = book("13800138601");
        assertEquals(CarpoolTravelActivity.class, host.top().getClass());
        assertEquals(10, order.status);
        assertEquals("广州南站", host.textOf("id/tv_bus_end_location"));
        // two of the data's three lines run from near 花城广场 to near 广州南站
        assertEquals("为您找到2位顺路车主", host.textOf("id/tv_carpool_drivers_num"));
        // inviting a car owner: the stand-in keeps the invite, and his accept brings his line and the seats' price
        host.run("tap:text/邀请接单");
        host.waitUntil(() -> order.detail.has("invitedLines"), 20000);
        String line = order.detail.getAsJsonArray("invitedLines").get(0).getAsString();
        host.run("advance:" + order.orderId);
        host.waitUntil(() -> host.textOf("id/tv_before_pay_pay") != null && !host.textOf("id/tv_before_pay_pay").isEmpty(), 20000);
        assertEquals(20, order.status);
        assertEquals(line, order.detail.get("driverOrderId").getAsString());
        long price = order.detail.get("orderPrice").getAsLong();
        assertEquals(line.equals("bl2003") ? 4000 : 3500, price);
        assertTrue(host.textOf("id/tv_before_pay_pay").contains(String.valueOf(price / 100)));
        // prepaying at the cashier desk from the wallet balance (data.json's 200.00)
        host.run("tap:id/tv_bus_img_close;wait:500;tap:id/tv_before_pay_pay;wait:2000;tap:id/ll_pay_balance;wait:500;tap:id/txt_pay");
        host.waitUntil(() -> order.status == 30, 20000);
        assertEquals(30, order.status);
        assertEquals(20000 - price, (long) StandinServer.shared().getState().userByPhone("13800138601").balance);
        // the car owner sets off: the trip screen sends the passenger to the boarding point
        host.run("advance:" + order.orderId);
        host.waitUntil(() -> "请前往花城广场上车".equals(host.textOf("id/carpool_top_txt_start_msg")), 20000);
        assertEquals(40, order.status);
        assertEquals(CarpoolTravelActivity.class, host.top().getClass());
        assertEquals("请前往花城广场上车", host.textOf("id/carpool_top_txt_start_msg"));
    }

    @Test
    public void theRideIsConfirmedInCarArrivedAndRated() throws Exception {
        StandinState.Order order = book("13800138613");
        host.run("tap:text/邀请接单;wait:1500;advance:" + order.orderId + ";wait:3000;tap:id/tv_bus_img_close;wait:500;"
                + "tap:id/tv_before_pay_pay;wait:2000;tap:id/ll_pay_balance;wait:500;tap:id/txt_pay");
        host.waitUntil(() -> order.status == 30, 20000);
        // set off, then the car owner has the passenger in his car: the trip screen asks him to confirm
        host.run("advance:" + order.orderId + ";wait:3000;advance:" + order.orderId);
        host.waitUntil(() -> host.find("text/上车确认") != null, 20000);
        assertEquals(50, order.status);
        host.run("tap:text/是");
        host.waitUntil(() -> order.detail.has("isConfirm"), 20000);
        assertEquals(1, order.detail.get("isConfirm").getAsInt());
        // arrived: the passenger confirms it with the bottom bar's 已到达目的地, and the rating shows
        host.run("advance:" + order.orderId);
        host.waitUntil(() -> "已到达目的地".equals(host.textOf("id/carpool_pay")), 20000);
        assertEquals(60, order.status);
        host.run("tap:id/carpool_pay;wait:1000;tap:text/是的");
        host.waitUntil(() -> host.find("id/carpool_pay") == null && host.find("id/img_travel_evaluate_satisfied") != null, 20000);
        assertEquals(1, order.detail.get("confirmArrive").getAsInt());
        host.run("tap:id/img_travel_evaluate_satisfied;wait:1500;tap:text/车内整洁;"
                + "type:id/adapter_dialog_travel_evaluate_edt_evaluate=车主很准时;tap:id/adapter_dialog_travel_evaluate_txt_evaluate");
        host.waitUntil(() -> order.detail.has("comment") && host.find("text/本次行程太好了") != null, 20000);
        assertEquals(5, order.detail.getAsJsonObject("comment").get("score").getAsInt());
        assertEquals("车主很准时", order.detail.getAsJsonObject("comment").get("content").getAsString());
        assertEquals(CarpoolTravelActivity.class, host.top().getClass());
    }

    @Test
    public void aWaitingOrderIsCancelledFromTheMenu() throws Exception {
        StandinState.Order order = book("13800138602");
        host.run("tap:id/iv_carpool_title_more;wait:500;tap:id/tv_cancel;wait:500;tap:text/确定");
        host.waitUntil(() -> order.status == -20, 20000);
        assertEquals(-20, order.status);
        // the cancelled order, opened from its data, goes by the carpool screen to its cancel page
        TravleOrderResp cancelled = new TravleOrderResp();
        cancelled.setOrderId(order.orderId);
        cancelled.setOrderType(ServiceType.BUS.getValue());
        cancelled.setOrderStatus(-20);
        int asked = host.timesAsked(CarpoolTravelActivity.class);
        IntentUtil.startTravel(host.top(), cancelled);
        assertTrue(host.waitUntil(() -> host.timesAsked(CarpoolTravelActivity.class) > asked
                && host.top() instanceof CarpoolCancelActivity, 20000));
    }

    @Test
    public void theDriverTagsShowTheLastOrdersOnly() throws Exception {
        BusDriverTagView tags = new BusDriverTagView(host.app());
        TravleOrderResp data = new TravleOrderResp();
        data.setCarAuth(1);
        data.setDriverAuth(1);
        tags.setDataList(data);
        tags.setDataList(data);
        assertEquals(2, tagCount(tags));
        data.setCarAuth(0);
        data.setDriverAuth(0);
        tags.setDataList(data);
        assertEquals(0, tagCount(tags));
        assertEquals(View.GONE, tags.getVisibility());
    }

    private static int tagCount(View v) {
        int n = v instanceof TextView ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += tagCount(((ViewGroup) v).getChildAt(i));
        }
        return n;
    }

    @Test
    public void aWaitingExpressOrderIsGivenTheWaitRewardDue() throws Exception {
        StandinState.Order order = host.callExpress("13800138605");
        // the order has been calling two minutes: back home, the running order's hint opens it again, and the
        // waiting screen gives and shows the first pack (due after 1 minute)
        host.run("wait:5000;standin:/__standin/order/waited?orderId=" + order.orderId + "&minutes=2;back");
        host.waitUntil(() -> host.top() instanceof com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity
                && host.find("text/进入") != null, 20000);
        host.run("wait:1500;tap:text/进入");
        assertTrue(host.waitUntil(() -> host.find("text/已发放") != null, 30000));
        assertEquals("3元", host.textOf("id/tv_coupon_num"));
        assertEquals("[\"wap1\"]", String.valueOf(order.detail.get("waitAwardPacks")));
        // the next pack (after 3 minutes) counts down on the waiting panel
        host.run("tap:id/iv_close");
        assertTrue(host.waitUntil(() -> "5元券".equals(host.textOf("id/tv_yuan_coupon")), 20000));
    }
}
