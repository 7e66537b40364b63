package com.pellatia.wsjc.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastBookingActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastConfirmCallActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastReplaceCallAddressActivity;
import com.pellatia.wsjc.host.AppHost;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home grid's 预约用车 (a ride booked for later) and 帮人叫车 (a car called for someone else), each called from the call screen: the order carries the booked time / the rider's phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class BookingAndReplaceCallTest {
    /** From a screen with the travel address panel to the call screen with 天河城 as destination. */
    static final String END_TIANHE = "tap:id/fast_service_txt_end_location;wait:1500;"
            + "type:id/main_search_edt_search_content_passing_end=天河;wait:1500;tap:text/天河城;wait:1500;"
            + "tap:id/main_search_tv_complete;wait:3000";

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("booking", "23.1185,113.3258");
    }

    @After
    public void tearDown() {
        System.clearProperty("wsjc.location");
    }

    /** Taps a tile of the home grid's second page (the grid scrolled to its end, as a swipe would). */
    private void tapTile(String name) throws Exception {
        RecyclerView grid = (RecyclerView) ((ViewGroup) host.find("id/fast_service_transformersLayout")).getChildAt(0);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        host.settle();
        host.run("tap:text/" + name + ";wait:2000");
    }

    /** The call screen shows the stand-in's estimate for the route. */
    private void awaitEstimate() throws Exception {
        assertEquals(FastConfirmCallActivity.class, host.top().getClass());
        for (int i = 0; i < 100 && host.find("text/快车") == null; i++) {
            host.idle(100);
        }
        assertNotNull("the express estimate", host.find("text/快车"));
    }

    /** Calls from the call screen: returns the user's order once the waiting screen shows it. */
    private StandinState.Order call(String phone) throws Exception {
        host.run("tap:id/btn_fast_call");
        StandinState state = StandinServer.shared().getState();
        String userId = state.userByPhone(phone).userId;
        host.waitUntil(() -> state.lastOrder() != null && userId.equals(state.lastOrder().userId)
                && host.find("id/tv_wait_tip_title") != null, 30000);
        return state.lastOrder();
    }

    private String text(String id) {
        return String.valueOf(((TextView) host.find(id)).getText());
    }

    @Test
    public void aRideIsBookedForTheTimePicked() throws Exception {
        host.run(AppHost.logIn("13800138321"));
        tapTile("预约用车");
        assertEquals(FastBookingActivity.class, host.top().getClass());
        // the time picker opens first; its first time is the nearest the reservation limits allow
        host.run("tap:id/dialog_data_sure;wait:500;" + END_TIANHE);
        awaitEstimate();
        StandinState.Order order = call("13800138321");
        // a reserved order for the time picked: the waiting screen shows that time
        assertEquals("expreserve", order.kind);
        assertEquals(21, order.detail.get("orderType").getAsInt());
        String startTime = order.detail.get("startTime").getAsString();
        assertEquals("正在预约车辆", text("id/tv_wait_tip_title"));
        assertTrue(text("id/tv_wait_info_title"), text("id/tv_wait_info_title").startsWith("用车时间")
                && text("id/tv_wait_info_title").endsWith(startTime.substring(11, 16)));
    }

    @Test
    public void aCarIsCalledForSomeoneElse() throws Exception {
        host.run(AppHost.logIn("13800138322"));
        tapTile("帮人叫车");
        host.run("type:id/edt_replace_call_phone=13700137000;type:id/edt_replace_call_name=王芳;tap:id/btn_replace_call;wait:2000");
        assertEquals(FastReplaceCallAddressActivity.class, host.top().getClass());
        assertNotNull("the rider on the address screen", host.find("text/王芳 137****7000"));
        host.run(END_TIANHE);
        awaitEstimate();
        StandinState.Order order = call("13800138322");
        // a ride now, for the rider's phone
        assertEquals("exp", order.kind);
        assertEquals("13700137000", order.detail.get("contactPhone").getAsString());
        assertEquals("1", order.detail.get("isForOthers").getAsString());
        assertEquals("正在为您寻找最近的司机", text("id/tv_wait_tip_title"));
    }
}
