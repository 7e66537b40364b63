package com.pellatia.wsjc.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.cityline.mvp.ui.activity.CityLineActivity;
import com.pellatia.wsjc.cityline.mvp.ui.activity.CityLineAddressSelectActivity;
import com.pellatia.wsjc.cityline.mvp.ui.activity.CityLineConfirmLineAddressStartActivity;
import com.pellatia.wsjc.cityline.mvp.ui.activity.CityLineSeatFrequencyActivity;
import com.pellatia.wsjc.cityline.mvp.ui.activity.CityLineSelectCityActivity;
import com.pellatia.wsjc.cityline.mvp.ui.activity.CityLineSelectLineActivity;
import com.pellatia.wsjc.cityline.mvp.ui.activity.CityLineTimeOutActivity;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.main.mvp.ui.activity.OngoingOrderListActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Intercity from the home grid: the line 广州 → 深圳, its points in the fences, a departure and seats, the prepaid order paid from the balance; the ride and cancelling a waiting order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class CityLineTest {
    /** From the intercity home once its recommended line shows: the line, its start and end points (the fences' centres), 2 seats on today's first departure, the prepayment from the balance. */
    static final String BOOK = "wait:3000;tap:id/city_line_rl_recommend_line_address;wait:3000;"
            + "tap:id/city_line_select_address_txt_confirm;wait:3000;tap:id/city_line_select_address_txt_confirm;wait:3000;"
            + "tap:text/2;tap:id/city_line_txt_seat_frequency_confirm;wait:4000;tap:id/city_line_btn_call;wait:1000;"
            + "tap:id/dialog_city_line_cb_agreement;tap:id/dialog_city_line_txt_confirm_pay;wait:3000;"
            + "tap:id/ll_pay_balance;wait:500;tap:id/txt_pay";

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("cityline", "23.1185,113.3258");
    }

    /** Books and pays from home; returns the order once the waiting screen shows it. */
    private StandinState.Order book(String phone) throws Exception {
        host.run(AppHost.logIn(phone));
        return bookFromHome(phone);
    }

    /** The same from the logged-in home. */
    private StandinState.Order bookFromHome(String phone) throws Exception {
        host.run("tap:text/城际");
        host.waitUntil(() -> host.find("id/city_line_rl_recommend_line_address") != null, 40000);
        host.run(BOOK);
        StandinState state = StandinServer.shared().getState();
        host.waitUntil(() -> host.find("id/city_line_instant_ll_instant_infoView") != null, 20000);
        StandinState.Order order = state.lastOrder();
        assertNotNull(order);
        assertEquals(state.userByPhone(phone).userId, order.userId);
        assertEquals("cityLine", order.kind);
        return order;
    }

    @Test
    public void seatsAreBookedPaidAndRidden() throws Exception {
        StandinState.Order order = book("13800138701");
        assertEquals(CityLineActivity.class, host.top().getClass());
        // two seats of line 301 (80.00 each) on a departure of the line, taken from the balance (200.00)
        assertEquals("2", order.detail.get("passengerNum").getAsString());
        assertEquals(16000, order.detail.get("orderPrice").getAsLong());
        assertTrue(order.detail.get("linePlanInfoId").getAsInt() >= 4011);
        assertEquals(4000L, (long) StandinServer.shared().getState().userByPhone("13800138701").balance);
        assertEquals("花城广场", order.detail.get("startAddress").getAsString());
        assertEquals("深圳北站", order.detail.get("endAddress").getAsString());
        assertTrue(host.textOf("id/city_line_travel_txt_appointment_passengers_number").startsWith("2人"));
        // the driver accepts: his car shows
        host.run("advance:last");
        host.waitUntil(() -> "粤A·L3001".equals(host.textOf("id/adapter_travel_head_tv_driver_carnum")), 20000);
        assertEquals(40, order.status);
        assertEquals("粤A·L3001", host.textOf("id/adapter_travel_head_tv_driver_carnum"));
        // at the boarding point, in the trip: the end marker's place search gives a new end, which the order takes
        host.run("advance:last;wait:1500;advance:last");
        assertTrue(host.waitUntil(() -> order.status == 60, 20000));
        ARouter.getInstance().build("/main/activity/search").withInt("search", 101).navigation(host.top(), 101);
        host.run("see:id/txt_search_clear;type:id/main_search_edt_search_content=天河;wait:2000;tap:text/天河城;wait:3000");
        assertTrue(host.waitUntil(() -> "天河城".equals(order.detail.get("endAddress").getAsString()), 20000));
        // arrived: the order is done and its detail opens
        host.run("advance:last");
        host.waitUntil(() -> !(host.top() instanceof CityLineActivity), 20000);
        assertEquals(90, order.status);
        assertEquals("TravelDetailActivity", host.top().getClass().getSimpleName());
    }

    @Test
    public void allLinesListTheCitysLinesAndOneIsBooked() throws Exception {
        // 全部线路 on the intercity home lists the lines leaving the device's city; 预约 takes one to its start point
        host.run(AppHost.logIn("13800138704") + ";tap:text/城际;wait:3000;tap:id/city_line_txt_select_line");
        host.waitUntil(() -> host.top() instanceof CityLineSelectLineActivity && host.find("id/item_city_line_txt_appointment") != null, 20000);
        assertEquals("广州市", host.textOf("id/item_city_line_txt_city_start"));
        assertEquals("深圳市", host.textOf("id/item_city_line_txt_city_end"));
        assertTrue(host.textOf("id/item_city_line_txt_price").startsWith("80"));
        host.run("tap:id/item_city_line_txt_appointment");
        host.waitUntil(() -> host.top() instanceof CityLineConfirmLineAddressStartActivity, 20000);
        assertEquals(CityLineConfirmLineAddressStartActivity.class, host.top().getClass());
    }

    @Test
    public void anOrderNoDriverTakesTimesOutAndIsRefunded() throws Exception {
        StandinState.Order order = book("13800138703");
        // the backend gives up dispatching: it cancels, refunds and pushes the time-out; the waiting screen opens the time-out page
        host.run("standin:/__standin/cityline/timeout?orderId=" + order.orderId);
        host.waitUntil(() -> host.top() instanceof CityLineTimeOutActivity
                && host.textOf("id/city_line_time_out_txt_refund") != null && !host.textOf("id/city_line_time_out_txt_refund").isEmpty(), 20000);
        assertEquals(-21, order.status);
        assertTrue(host.textOf("id/city_line_time_out_txt_refund").startsWith("您预支付的160"));
        assertEquals(20000L, (long) StandinServer.shared().getState().userByPhone("13800138703").balance);
        assertFalse(host.activities().contains(CityLineActivity.class));
    }

    @Test
    public void waitingOrderIsCancelledAndRefunded() throws Exception {
        StandinState.Order order = book("13800138702");
        host.run("tap:id/city_line_instant_btn_instant_cancel;wait:1000");
        assertTrue(host.textOf("id/city_line_cancel_txt_refund").contains("160"));
        host.run("tap:id/city_line_cancel_txt_cancel");
        host.waitUntil(() -> order.status < 0, 20000);
        assertEquals(-20, order.status);
        assertEquals(20000L, (long) StandinServer.shared().getState().userByPhone("13800138702").balance);
    }

    @Test
    public void theEndCityIsPickedAndItsPointSearchedInsideTheFence() throws Exception {
        host.run(AppHost.logIn("13800138705") + ";tap:text/城际");
        host.waitUntil(() -> host.find("id/city_line_rl_recommend_line_address") != null, 40000);
        // 您要去哪儿: the cities that the lines leaving the start fence reach, each with its districts
        host.run("wait:1500;tap:id/city_line_service_txt_end_location");
        assertTrue(host.waitUntil(() -> host.top() instanceof CityLineSelectCityActivity && host.find("text/龙华区") != null, 20000));
        assertEquals("深圳市", host.textOf("id/item_city_line_txt_city_start"));
        // the search box looks through those districts only
        host.run("type:id/et_search=天河");
        assertNotNull(host.find("id/empty_view"));
        host.run("tap:id/iv_search_clear;tap:text/龙华区");
        // the end point screen opens on the district's centre, inside the line's end fence
        assertTrue(host.waitUntil(() -> host.top() instanceof CityLineAddressSelectActivity
                && "深圳北站".equals(host.textOf("id/city_line_select_address_txt_start_location")), 20000));
        assertEquals("选择终点", host.textOf("id/city_line_select_address_txt_title"));
        assertEquals("深圳市", host.textOf("id/city_line_select_address_txt_start_city"));
        // a place the address search finds outside every fence cannot be confirmed
        host.run("tap:id/city_line_select_address_txt_start_location;wait:1500;type:id/main_search_edt_search_content=深圳湾;wait:1500;tap:text/深圳湾公园");
        assertTrue(host.waitUntil(() -> "终点不在城际专线围栏区域内".equals(host.textOf("id/city_line_select_address_txt_start_tip")), 20000));
        assertFalse(host.find("id/city_line_address_select_txt_confirm").isEnabled());
        host.run("tap:id/city_line_address_select_txt_confirm;wait:1500");
        assertFalse("the greyed confirm goes nowhere", host.top() instanceof CityLineSeatFrequencyActivity);
        // 深圳北站 lies inside: confirmed, the line's departures are offered
        host.run("tap:id/city_line_select_address_txt_start_location;wait:1500;type:id/main_search_edt_search_content=深圳北;wait:1500;tap:text/深圳北站");
        assertTrue(host.waitUntil(() -> host.find("id/city_line_address_select_txt_confirm").isEnabled(), 20000));
        host.run("tap:id/city_line_address_select_txt_confirm");
        assertTrue(host.waitUntil(() -> host.top() instanceof CityLineSeatFrequencyActivity
                && host.find("id/city_line_txt_seat_frequency_confirm") != null, 20000));
    }

    @Test
    public void aDistrictSearchThatFindsNothingOffersNoEarlierMatch() throws Exception {
        host.run(AppHost.logIn("13800138707") + ";tap:text/城际");
        host.waitUntil(() -> host.find("id/city_line_rl_recommend_line_address") != null, 40000);
        host.run("wait:1500;tap:id/city_line_service_txt_end_location");
        assertTrue(host.waitUntil(() -> host.top() instanceof CityLineSelectCityActivity && host.find("text/龙华区") != null, 20000));
        host.run("type:id/et_search=龙华");
        assertNotNull(host.find("id/listview_search_result"));
        // 天河 is no district of the lines' end cities: only the empty text shows, no row of 龙华 to tap
        host.run("type:id/et_search=天河");
        assertNotNull(host.find("id/empty_view"));
        assertNull(host.find("id/listview_search_result"));
    }

    @Test
    public void anIntercityOrderIsListedWithTheOtherRunningOrdersAndReopened() throws Exception {
        String phone = "13800138706";
        StandinState state = StandinServer.shared().getState();
        // a carpool order waits for its car owner, then an intercity seat is booked and paid
        host.run(AppHost.logIn(phone) + ";" + CarpoolTest.BOOK);
        String userId = state.userByPhone(phone).userId;
        assertTrue(host.waitUntil(() -> state.lastOrder() != null && userId.equals(state.lastOrder().userId)
                && "buscar".equals(state.lastOrder().kind) && host.textOf("id/tv_carpool_drivers_num") != null, 30000));
        host.run("back;wait:1000");
        StandinState.Order order = bookFromHome(phone);
        // the next start: the home tells of both running orders, its hint opens the list
        host.run("start");
        assertTrue(host.waitUntil(() -> host.find("text/您有多笔行程未完成，点击进入查看") != null, 20000));
        host.run("tap:text/您有多笔行程未完成，点击进入查看");
        assertTrue(host.waitUntil(() -> host.top() instanceof OngoingOrderListActivity && host.find("text/城际专线") != null, 20000));
        assertNotNull(host.find("text/拼车"));
        assertNotNull(host.find("text/深圳市·深圳北站"));
        // the intercity row opens its order again on the waiting screen
        host.run("tap:text/城际专线");
        assertTrue(host.waitUntil(() -> host.top() instanceof CityLineActivity
                && host.find("id/city_line_instant_ll_instant_infoView") != null, 20000));
        assertTrue(host.textOf("id/city_line_travel_txt_appointment_passengers_number").startsWith("2人"));
        assertEquals(20, order.status);
    }
}
