package com.pellatia.wsjc.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.fast.mvp.ui.charter.CharterBusActivity;
import com.pellatia.wsjc.fast.mvp.ui.charter.CharterBusCarActivity;
import com.pellatia.wsjc.fast.mvp.ui.charter.CharterBusDriverListActivity;
import com.pellatia.wsjc.host.AppHost;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Chartering a car by time package (包车): a package picked, a time booked, prepaid from the balance at the cashier, dispatched; a chosen driver; cancelling. */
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
        // a charter driver of the package's car type, which the trip names
        assertTrue("the driver who took it", host.waitUntil(() -> host.find("text/赵师傅") != null, 30000));
        assertTrue(host.dump(), host.dump().contains("本次行程由舒适型为您服务"));
        assertEquals(30, order.status);
    }

    /** Logs in, opens the 4-hour package and books its time; leaves the charter screen before 预约包车. */
    private void toCharterPackage(String phone) throws Exception {
        host.run(AppHost.logIn(phone) + ";link:wsjc://200/charteredBus");
        assertTrue(host.waitUntil(() -> host.find("text/4小时") != null, 20000));
        host.run("tap:text/4小时;wait:1500");
        assertTrue(host.waitUntil(() -> host.find("text/舒适型") != null, 20000));
        host.run("tap:text/可指定司机为您服务");
    }

    private StandinState.Order paidCharter(String phone) throws Exception {
        host.run("tap:id/tv_appointment_time;wait:1000;tap:id/dialog_data_sure;wait:1500;tap:id/tv_call");
        assertTrue(host.waitUntil(() -> host.find("id/txt_pay") != null && host.top() instanceof com.pellatia.cashier.mvp.ui.activity.CashierActivity, 20000));
        StandinState state = StandinServer.shared().getState();
        String userId = state.userByPhone(phone).userId;
        host.run("tap:id/txt_pay");
        assertTrue(host.waitUntil(() -> state.lastOrder() != null && userId.equals(state.lastOrder().userId), 20000));
        assertTrue("the waiting charter order", host.waitUntil(() -> host.find("text/正在预约车辆") != null, 30000));
        return state.lastOrder();
    }

    @Test
    public void aDriverChosenByHisPhoneGetsTheCharterAtHisCarTypesPrice() throws Exception {
        toCharterPackage("13800138342");
        host.run("tap:id/rb_charter_bus_driver_appoint;wait:1200;tap:id/ll_charter_bus_search;wait:1500");
        assertEquals(CharterBusDriverListActivity.class, host.top().getClass());
        // nobody drives behind an unknown phone; the driver's own phone finds him
        host.run("type:id/fast_charter_bus_search_edt_search=13800000099;wait:1200;tap:id/fast_charter_bus_search_txt_search");
        assertTrue("nobody with that phone", host.waitUntil(() -> host.find("text/暂无数据") != null, 20000));
        host.run("type:id/fast_charter_bus_search_edt_search=13800000022;wait:1200;tap:id/fast_charter_bus_search_txt_search");
        assertTrue(host.waitUntil(() -> host.find("text/粤A·C2002") != null, 20000));
        host.run("wait:1200;tap:id/fast_charter_item_txt_driver_call");
        assertEquals(CharterBusActivity.class, host.top().getClass());
        // his car type (商务型) prices the package
        assertTrue(host.waitUntil(() -> host.find("text/孙师傅") != null && "合计188元".equals(host.textOf("id/fast_charter_bus_txt_car_fee")), 20000));
        StandinState.Order order = paidCharter("13800138342");
        assertEquals("2002", order.detail.get("bindDriverId").getAsString());
        assertEquals(18800, order.detail.get("realPayPrice").getAsInt());
        host.run("advance:last");
        assertTrue("the chosen driver takes it", host.waitUntil(() -> host.find("text/孙师傅") != null, 30000));
        assertEquals("2002", order.detail.get("driverId").getAsString());
    }

    @Test
    public void aWaitingCharterIsCancelledAndItsPrepaymentRefunded() throws Exception {
        toCharterPackage("13800138343");
        StandinState.Order order = paidCharter("13800138343");
        StandinState.User user = StandinServer.shared().getState().userByPhone("13800138343");
        assertEquals(20000 - 15800, (long) user.balance);
        host.run("wait:1200;tap:id/tv_wait_info_cancel;wait:1000;tap:id/dialog_txt_cancel_cancel");
        assertTrue(host.waitUntil(() -> order.status == -20, 20000));
        assertEquals("the prepayment back in the balance", 20000, (long) user.balance);
        assertTrue("the waiting screen closes", host.waitUntil(() -> host.find("text/正在预约车辆") == null, 20000));
    }
}
