package com.pellatia.wsjc.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.taxi.mvp.ui.activity.TaxiActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A taxi from the home grid's 出租车 tile: destination, estimate, call, waiting, the trip pushed by the stand-in, the meter fare paid at the cashier desk from the balance; cancelling a waiting taxi. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class TaxiTest {
    /** From the logged-in home to the taxi call screen with 天河城 as destination. */
    static final String TO_TAXI_CALL = "tap:text/出租车;wait:3000;tap:id/adapter_service_txt_end_location;see:id/txt_search_clear;"
            + "type:id/main_search_edt_search_content=天河;wait:2000;tap:text/天河城;wait:3000";

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("taxi", "23.1185,113.3258");
    }

    @After
    public void tearDown() {
        System.clearProperty("wsjc.location");
    }

    private String text(String id) {
        return String.valueOf(((TextView) host.find(id)).getText());
    }

    /** Waits (polling) until the order has the status. */
    private void awaitStatus(StandinState.Order order, int status) throws Exception {
        for (int i = 0; i < 200 && order.status != status; i++) {
            host.idle(100);
        }
        assertEquals(status, order.status);
    }

    /** Waits (polling) until a view shows the text. */
    private void awaitText(String text) throws Exception {
        for (int i = 0; i < 100 && host.find("text/" + text) == null; i++) {
            host.idle(100);
        }
        assertNotNull("shows " + text, host.find("text/" + text));
    }

    /** Logs in, opens the taxi home from the grid, picks 天河城 and calls a taxi; returns the order the stand-in holds. */
    private StandinState.Order callTaxi(String phone) throws Exception {
        host.run(AppHost.logIn(phone) + ";" + TO_TAXI_CALL);
        assertEquals(TaxiActivity.class, host.top().getClass());
        // the stand-in's taxi estimate for the route
        for (int i = 0; i < 100 && !"出租车".equals(text("id/item_car_name")); i++) {
            host.idle(100);
        }
        assertEquals("出租车", text("id/item_car_name"));
        assertTrue(text("id/item_txt_event_title").matches("\\d+(\\.\\d+)?"));
        host.run("tap:id/btn_call");
        host.waitUntil(() -> "等待应答".equals(text("id/base_toolbar_txt_title")), 30000);
        StandinState.Order order = StandinServer.shared().getState().lastOrder();
        assertNotNull("an order on the stand-in", order);
        assertEquals("taxi", order.kind);
        assertEquals(10, order.detail.get("orderType").getAsInt());
        assertEquals(20, order.status);
        assertEquals(TaxiActivity.class, host.top().getClass());
        assertEquals("等待应答", text("id/base_toolbar_txt_title"));
        return order;
    }

    @Test
    public void aTaxiRunsFromTheTileToPaidAtTheMeterFare() throws Exception {
        StandinState.Order order = callTaxi("13800138311");
        host.run("advance:last;wait:3000");
        awaitStatus(order, 40);
        // a taxi driver and his car show (the ride screen's head views)
        awaitText("陈师傅");
        awaitText("粤A·T3001");
        host.run("advance:last;wait:2500;advance:last;wait:2500;advance:last;wait:2500");
        awaitStatus(order, 70);
        // the driver enters the meter's fare, then confirms it: the passenger pays that fare
        host.run("standin:/__standin/taxi/meter?orderId=last&fare=3650;advance:last;wait:3000");
        awaitStatus(order, 80);
        awaitText("支付车费36.50元");
        // paying opens the cashier desk for the meter fare
        host.run("tap:text/支付车费36.50元;wait:3000");
        assertEquals(com.pellatia.cashier.mvp.ui.activity.CashierActivity.class, host.top().getClass());
        for (int i = 0; i < 200 && !"36.50".equals(text("id/txt_payment_amount")); i++) {
            host.idle(100);
        }
        assertEquals("36.50", text("id/txt_payment_amount"));
        // the desk offers the wallet balance: paid from it
        host.run("tap:id/rb_pay_balance;wait:500;tap:id/txt_pay;wait:3000");
        awaitStatus(order, 90);
        assertEquals(3650, order.detail.get("realPayPrice").getAsInt());
    }

    @Test
    public void aWaitingTaxiIsCancelled() throws Exception {
        StandinState.Order order = callTaxi("13800138312");
        host.run("tap:id/taxi_btn_instant_cancel;wait:1000;tap:id/dialog_txt_cancel_cancel;wait:3000");
        awaitStatus(order, -20);
    }
}
