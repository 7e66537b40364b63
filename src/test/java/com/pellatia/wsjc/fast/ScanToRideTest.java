package com.pellatia.wsjc.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.TextView;

import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastConfirmCallActivity;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastSweepCodeActivity;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.taxi.mvp.ui.activity.TaxiActivity;
import com.pellatia.wsjc.taxi.mvp.ui.activity.TaxiSweepCodeActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Riding with the driver whose code the home screen's scan reads: an express driver's code and a taxi's code, each to the order placed for him. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ScanToRideTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("scan-ride", "23.1185,113.3258");
    }

    @After
    public void tearDown() {
        System.clearProperty("wsjc.location");
        System.clearProperty("wsjc.scan.image");
    }

    private String text(String id) {
        return host.find(id) == null ? null : String.valueOf(((TextView) host.find(id)).getText());
    }

    private StandinState.Order newOrderOf(String phone, StandinState.Order before) throws Exception {
        StandinState state = StandinServer.shared().getState();
        String userId = state.userByPhone(phone).userId;
        assertTrue("an order on the stand-in", host.waitUntil(() -> state.lastOrder() != null && state.lastOrder() != before
                && userId.equals(state.lastOrder().userId), 20000));
        return state.lastOrder();
    }

    /** Scans once the home has its start: the home's and the scan screen's reverse geocodes share the geocoder's one listener. */
    private void scan(String phone, String image) throws Exception {
        host.run(AppHost.logIn(phone));
        assertTrue("the home's start", host.waitUntil(() -> "花城广场".equals(text("id/main_address_start_location")), 20000));
        host.run("set:wsjc.scan.image=src/test/resources/scan/" + image + ";tap:id/main_ll_top_QRCode");
    }

    @Test
    public void anExpressDriversCodeLeadsToAnOrderForHim() throws Exception {
        scan("13800138351", "ride-d1001.png");
        assertTrue("the code read", host.waitUntil(() -> host.top() instanceof FastSweepCodeActivity, 20000));
        assertTrue("the driver behind the code", host.waitUntil(() -> "王师傅".equals(text("id/tv_fast_driver_name")), 20000));
        // the start shows on the map's pin (the address row's copy of it may be left empty: the screen's geocodes race)
        if (!host.waitUntil(() -> "在花城广场上车".equals(text("id/tv_msg_start")), 20000)) {
            fail("the start where the passenger is, not in\n" + host.dump());
        }
        StandinState.Order before = StandinServer.shared().getState().lastOrder();
        // (a second tap within a second is dropped by the app)
        host.run("wait:1200;tap:id/fast_service_txt_end_location;wait:1500;type:id/main_search_edt_search_content_passing_end=天河;wait:1500;"
                + "tap:text/天河城;wait:1500;tap:id/main_search_tv_complete;wait:2000");
        assertEquals(FastConfirmCallActivity.class, host.top().getClass());
        // the confirm screen names the driver scanned and the stand-in's estimate
        assertTrue(host.waitUntil(() -> String.valueOf(text("id/tv_not_carpool_price")).startsWith("约"), 20000));
        assertEquals("王师傅", text("id/tv_fast_driver_name"));
        host.run("tap:id/btn_call");
        StandinState.Order order = newOrderOf("13800138351", before);
        assertEquals("expappoint", order.kind);
        assertEquals(22, order.detail.get("orderType").getAsInt());
        assertEquals("天河城", order.detail.get("endAddr").getAsString());
        assertEquals("the code's witness", "S88", order.detail.get("sunCode").getAsString());
        assertTrue("the waiting screen", host.waitUntil(() -> host.find("text/正在为您寻找最近的司机") != null, 30000));
        host.run("advance:last");
        assertEquals(40, order.status);
        assertEquals("the driver scanned takes it", "d1001", order.detail.get("driverId").getAsString());
        // his acceptance opens the trip: he comes
        assertTrue(host.waitUntil(() -> host.find("text/粤A·D1234") != null && host.find("text/正在为您寻找最近的司机") == null, 30000));
    }

    @Test
    public void aTaxisCodeLeadsToATaxiOrderForThatDriver() throws Exception {
        scan("13800138352", "taxi-t3001.png");
        assertTrue("the code read", host.waitUntil(() -> host.top() instanceof TaxiSweepCodeActivity, 20000));
        assertTrue("the taxi behind the code", host.waitUntil(() -> "陈师傅".equals(text("id/tv_fast_driver_name")), 20000));
        assertEquals("粤A·T3001", text("id/tv_fast_driver_car_number"));
        assertTrue("the start where the passenger is", host.waitUntil(() -> "花城广场".equals(text("id/adapter_service_txt_start_location")), 20000));
        StandinState.Order before = StandinServer.shared().getState().lastOrder();
        host.run("wait:1200;tap:id/adapter_service_txt_end_location;see:id/txt_search_clear;type:id/main_search_edt_search_content=天河;wait:2000;tap:text/天河城;wait:3000");
        assertEquals(TaxiActivity.class, host.top().getClass());
        assertTrue(host.waitUntil(() -> "出租车".equals(text("id/item_car_name")), 20000));
        host.run("tap:id/btn_call");
        StandinState.Order order = newOrderOf("13800138352", before);
        assertEquals("taxi", order.kind);
        assertEquals(300, order.detail.get("serviceType").getAsInt());
        assertEquals(22, order.detail.get("orderType").getAsInt());
        assertTrue("the waiting screen", host.waitUntil(() -> host.find("text/正在为您寻找最近的司机") != null, 30000));
        host.run("advance:last");
        assertEquals("t3001", order.detail.get("driverId").getAsString());
        assertTrue("the taxi driver comes", host.waitUntil(() -> host.find("text/陈师傅") != null, 30000));
    }
}
