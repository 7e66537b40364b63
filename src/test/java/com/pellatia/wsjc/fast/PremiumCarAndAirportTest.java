package com.pellatia.wsjc.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastConfirmCallActivity;
import com.pellatia.wsjc.fast.mvp.ui.airporttransfer.AirportTransferActivity;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.specialcar.mvp.ui.activity.SpecialcarActivity;
import com.pellatia.wsjc.specialcar.mvp.ui.activity.SpecialcarHomeActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A premium car (专车) from the home grid to the waiting screen; an airport drop-off (接送机) to an airport terminal, ordered. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class PremiumCarAndAirportTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("premium", "23.1185,113.3258");
    }

    @After
    public void tearDown() {
        System.clearProperty("wsjc.location");
    }

    private String text(String id) {
        return String.valueOf(((TextView) host.find(id)).getText());
    }

    /** The user's newest order on the stand-in, once there is one. */
    private StandinState.Order awaitOrder(String phone) throws Exception {
        StandinState state = StandinServer.shared().getState();
        String userId = state.userByPhone(phone).userId;
        host.waitUntil(() -> state.lastOrder() != null && userId.equals(state.lastOrder().userId), 30000);
        return state.lastOrder();
    }

    @Test
    public void aPremiumCarIsCalledFromTheGrid() throws Exception {
        host.run(AppHost.logIn("13800138331") + ";tap:text/专车;wait:3000");
        assertEquals(SpecialcarHomeActivity.class, host.top().getClass());
        host.run("tap:id/adapter_service_txt_end_location;see:id/txt_search_clear;type:id/main_search_edt_search_content=天河;wait:2000;"
                + "tap:text/天河城;wait:3000");
        assertEquals(SpecialcarActivity.class, host.top().getClass());
        host.waitUntil(() -> host.find("text/呼叫专车") != null && text("id/tv_not_carpool_price").startsWith("约"), 20000);
        host.run("tap:id/btn_call");
        StandinState.Order order = awaitOrder("13800138331");
        assertEquals("specialCar", order.kind);
        assertEquals(30, order.detail.get("orderType").getAsInt());
        assertEquals("天河城", order.detail.get("endAddr").getAsString());
        // The waiting screen follows the HTTP answer to the order call (callOrderComplete), not a push. If that call
        // fails (a second POST after a lost answer is refused -17009 by the stand-in, which holds the first), the app
        // only toasts and stays on the call screen: no wait brings the screen then, and the toast says why.
        boolean waiting = host.waitUntil(() -> host.find("id/specialcar_btn_instant_cancel") != null
                && host.find("text/等待应答") != null, 40000);
        assertTrue("the premium car's waiting screen; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                + "\n" + host.dump(), waiting);
        // a premium-car driver takes it
        host.run("advance:last");
        assertTrue(host.waitUntil(() -> host.find("text/周师傅") != null && host.dump().contains("专车"), 30000));
    }

    @Test
    public void anAirportDropOffIsOrdered() throws Exception {
        host.run(AppHost.logIn("13800138332"));
        RecyclerView grid = (RecyclerView) ((ViewGroup) host.find("id/fast_service_transformersLayout")).getChildAt(0);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        host.settle();
        host.run("tap:text/接送机;wait:2000");
        assertEquals(AirportTransferActivity.class, host.top().getClass());
        // the tab indicator takes half the laid-out tab frame, not half of its width before layout
        assertEquals(host.find("id/tab_layout").getWidth() / 2, ((TextView) host.find("id/tv_tab_change")).getMaxWidth());
        // drop-off: the terminals of the city the device is in, the first picked
        host.run("tap:id/rb_drop_off;wait:1000;tap:id/tv_end_address;wait:2000");
        // the picker wheel (drawn, not views) offers the city's terminals: its title names the city
        assertEquals("广州市", text("id/tv_title"));
        host.run("tap:id/bt_confirm;wait:3000");
        assertEquals(FastConfirmCallActivity.class, host.top().getClass());
        host.waitUntil(() -> host.find("text/快车") != null, 20000);
        host.callFast();
        StandinState.Order order = awaitOrder("13800138332");
        assertEquals("广州白云国际机场T1", order.detail.get("endAddr").getAsString());
        host.waitUntil(() -> host.find("id/tv_wait_tip_title") != null, 30000);
    }

    @Test
    public void anAirportPickUpByFlightIsOrdered() throws Exception {
        host.run(AppHost.logIn("13800138333") + ";link:wsjc://200/airport;wait:2000");
        assertEquals(AirportTransferActivity.class, host.top().getClass());
        // the flight number and its date (today, the picker's default): the flight found names the landing terminal
        host.run("tap:id/rb_pickup;wait:1000;type:id/et_airport=CZ3102;tap:id/tv_sure;wait:1000;tap:id/bt_confirm");
        assertTrue(host.waitUntil(() -> "从广州白云国际机场T2出发".equals(host.textOf("id/tv_start_address")), 20000));
        assertEquals("CZ3102", text("id/tv_sub_start_address").split(" ")[0]);
        // the car at landing, then the destination
        host.run("tap:id/tv_appointment_time;wait:1000;tap:id/bt_confirm;wait:1000");
        assertEquals("航班落地时", text("id/tv_appointment_time"));
        host.run("tap:id/tv_end_address;wait:2000;type:id/main_search_edt_search_content=天河;wait:2000;tap:text/天河城;wait:3000");
        assertEquals(FastConfirmCallActivity.class, host.top().getClass());
        assertTrue(host.waitUntil(() -> host.find("text/快车") != null, 20000));
        // the terminal is far from the device: the call asks to confirm the start
        host.run("tap:id/btn_fast_call;wait:1000");
        assertEquals("广州白云国际机场T2", text("id/tv_tip_start"));
        host.run("tap:id/tv_ok");
        StandinState.Order order = awaitOrder("13800138333");
        assertEquals(21, order.detail.get("orderType").getAsInt());
        assertEquals("广州白云国际机场T2", order.detail.get("startAddr").getAsString());
        assertEquals("天河城", order.detail.get("endAddr").getAsString());
        // CZ3102 lands at 11:20 (08:00 and 200 minutes)
        assertTrue(order.detail.get("startTime").getAsString(), order.detail.get("startTime").getAsString().contains("11:20"));
    }

    @Test
    public void anAirportScreenRecreatedShowsOnePickUp() throws Exception {
        host.run("open:" + AirportTransferActivity.class.getName() + ";see:id/rb_drop_off;tap:id/rb_drop_off");
        assertTrue(host.waitUntil(() -> ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments().toString().contains("AirportDropOffFragment"), 5000));
        // turned: the fragments the manager restores are used, none added again, and pickup shows as the tabs do
        host.top().recreate();
        host.settle();
        StringBuilder shown = new StringBuilder();
        for (Fragment fragment : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fragment_airport_transfer) {
                shown.append(fragment.getClass().getSimpleName()).append(fragment.isHidden() ? " hidden;" : " shown;");
            }
        }
        assertEquals("AirportPickupFragment shown;AirportDropOffFragment hidden;", shown.toString());
    }
}
