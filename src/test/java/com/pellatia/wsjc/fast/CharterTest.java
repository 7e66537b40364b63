package com.pellatia.wsjc.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.fast.mvp.ui.charter.CharterBusActivity;
import com.pellatia.wsjc.fast.mvp.ui.charter.CharterBusCarActivity;
import com.pellatia.wsjc.host.AppHost;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Chartering a car by time package (包车): a package picked, a time booked, prepaid from the balance at the cashier, dispatched. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class CharterTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("charter", "23.1185,113.3258");
    }

    @After
    public void tearDown() {
        System.clearProperty("wsjc.location");
    }

    @Test
    public void aCharterIsPrepaidFromTheBalanceAndDispatched() throws Exception {
        host.run(AppHost.logIn("13800138341") + ";link:wsjc://200/charteredBus");
        // the packages of the city come over the network
        assertTrue(host.waitUntil(() -> host.find("text/4小时") != null, 20000));
        assertEquals(CharterBusCarActivity.class, host.top().getClass());
        assertNotNull(host.find("text/含50.0公里/158元起"));
        host.run("tap:text/4小时;wait:1500");
        assertEquals(CharterBusActivity.class, host.top().getClass());
        assertTrue(host.waitUntil(() -> host.find("text/舒适型") != null, 20000));
        // the first-time hint is closed, a time is booked, and 预约包车 opens the cashier desk for the package
        host.run("tap:text/可指定司机为您服务;tap:id/tv_appointment_time;wait:1000;tap:id/dialog_data_sure;wait:1500;tap:id/tv_call");
        assertTrue(host.waitUntil(() -> "158.00".equals(host.textOf("id/txt_payment_amount")), 20000));
        assertEquals(com.pellatia.cashier.mvp.ui.activity.CashierActivity.class, host.top().getClass());

        StandinState state = StandinServer.shared().getState();
        String userId = state.userByPhone("13800138341").userId;
        host.run("tap:id/txt_pay");
        assertTrue(host.waitUntil(() -> state.lastOrder() != null && userId.equals(state.lastOrder().userId), 20000));
        StandinState.Order order = state.lastOrder();
        assertEquals("charteredbus", order.kind);
        assertEquals(70, order.detail.get("orderType").getAsInt());
        assertEquals(7101, order.detail.get("chargingParamId").getAsInt());
        assertEquals("1", order.detail.get("payStatus").getAsString());
        assertEquals(15800, order.detail.get("realPayPrice").getAsInt());
        assertEquals(20000 - 15800, (long) state.userByPhone("13800138341").balance);
        // the prepaid push closes the desk and the charter screens and opens the waiting order
        assertTrue("the waiting charter order", host.waitUntil(() -> host.find("text/正在预约车辆") != null, 30000));
        assertEquals(com.pellatia.wsjc.travel.mvp.ui.activity.CommonTravelActivity.class, host.top().getClass());
        assertEquals(20, order.status);

        host.run("advance:last");
        assertTrue("the driver who took it", host.waitUntil(() -> host.find("text/王师傅") != null, 30000));
        assertEquals(30, order.status);
    }
}
