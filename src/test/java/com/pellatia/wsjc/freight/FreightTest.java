package com.pellatia.wsjc.freight;

import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.freight.ui.activity.ConfirmOrderActivity;
import com.pellatia.wsjc.freight.ui.activity.FreightCashierDeskActivity;
import com.pellatia.wsjc.freight.ui.activity.FreightHomeActivity;
import com.pellatia.wsjc.freight.ui.activity.FreightTravelActivity;
import com.pellatia.wsjc.freight.ui.activity.FreightTravelInvoiceActivity;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.main.mvp.ui.activity.web.MainWebViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Freight from the home grid's 货运 tile against the stand-in's freight host: a van ordered between
 * two addresses picked on the map, paid from the wallet balance and followed through its steps to
 * the receipt photo; a waybill still waiting for a driver is cancelled and its payment returned.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class FreightTest {
    /**
     * From home: the tile, the loading point where the device is (the address screen's locate
     * button), the unloading point found by the address search, a time, the confirmation.
     */
    static final String ORDER = "tap:text/货运;wait:3000;tap:id/rl_sender_location;wait:2000;tap:id/ib_location;wait:1500;"
            + "tap:id/bt_confirm_addr;wait:1500;tap:id/ll_receiver_location;wait:2000;tap:id/rl_start_location_info;wait:1500;"
            + "type:id/main_search_edt_search_content=天河城;wait:2000;tap:id/search_adapter_root;wait:2000;"
            + "tap:id/bt_confirm_addr;wait:1500;tap:id/tv_select_time;wait:1500;tap:id/dialog_data_sure;wait:3000";

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void startBackend() throws Exception {
        host = AppHost.setUp("freight", null);
    }

    private static StandinState state() {
        return StandinServer.shared().getState();
    }

    private boolean waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 120 && !condition.getAsBoolean(); i++) {
            host.idle(100);
        }
        return condition.getAsBoolean();
    }

    /** Pays at the freight cashier desk once its balance row has come from the stand-in; waits for the waybill screen. */
    private void payAtTheDesk() throws Exception {
        host.waitUntil(() -> host.dump().contains("元可用)"), 20000);
        host.run("tap:id/txt_pay");
        host.waitUntil(() -> host.top() instanceof FreightTravelActivity, 20000);
    }

    @Test
    public void aVanIsOrderedPaidFromTheBalanceAndFollowed() throws Exception {
        host.run("set:wsjc.location=23.1185,113.3258;" + AppHost.logIn("13800138501") + ";" + ORDER);
        assertEquals(ConfirmOrderActivity.class, host.top().getClass());
        assertTrue(waitFor(() -> host.dump().contains("\"确认下单\"")));
        assertTrue(host.dump().contains("\"小面包车\""));

        host.run("tap:id/bt_order_commit;wait:3000");
        assertEquals(FreightCashierDeskActivity.class, host.top().getClass());
        StandinState.Order waybill = state().lastOrder();
        assertEquals("freight", waybill.kind);
        long fare = waybill.detail.get("totalAmount").getAsLong();
        assertTrue(fare >= 3000);

        payAtTheDesk();
        assertEquals(FreightTravelActivity.class, host.top().getClass());
        assertEquals(2, waybill.detail.get("paymentStatus").getAsInt());
        assertEquals(20000 - fare, (long) state().userByPhone("13800138501").balance);

        host.run("advance:last;wait:2000");
        assertTrue(waitFor(() -> host.dump().contains("\"粤A·F3321\"")));
        host.run("advance:last;wait:1500;advance:last;wait:1500;advance:last;wait:1500;advance:last;wait:2000");
        // the driver's parking fee (data.json's extraCharges) is confirmed: the rest is to pay
        assertEquals(70, waybill.status);
        assertTrue(waitFor(() -> host.dump().contains("\"支付服务费（10.00元）\"")));
        host.run("tap:id/bt_need_pay_amount;wait:2000");
        payAtTheDesk();
        assertEquals(80, waybill.status);
        assertEquals(20000 - fare - 1000, (long) state().userByPhone("13800138501").balance);
        // the completed waybill is rated on the freight host's page
        assertTrue(waitFor(() -> host.dump().contains("\"评价\"")));
        host.run("wait:1500;tap:id/rl_evaluate_service;wait:2000");
        assertTrue(host.waitUntil(() -> host.top() instanceof MainWebViewActivity, 20000));
        WebConfigInfo page = (WebConfigInfo) host.top().getIntent().getSerializableExtra("WebConfigInfo");
        assertEquals("https://m.freightco.example/evaluate?", page.getWebUrl().substring(0, 37));
        assertTrue(page.getWebUrl(), page.getWebUrl().contains("waybillId=" + waybill.orderId));
        host.run("back;wait:1500");
        // the driver's receipt photo of the completed waybill
        host.run("tap:text/查看回单;wait:2500");
        assertEquals(FreightTravelInvoiceActivity.class, host.top().getClass());
        assertTrue(waitFor(() -> host.dump().contains("回单一 ")));
    }

    /** The city's extra services for the van (/city/config/{area}/{type}), one chosen with a remark, priced into the waybill. */
    @Test
    public void anExtraServiceOfTheCityIsChosenAndCharged() throws Exception {
        host.run("set:wsjc.location=23.1185,113.3258;" + AppHost.logIn("13800138503") + ";" + ORDER);
        assertTrue(waitFor(() -> host.dump().contains("id/tv_order_price \"30.00\"")));
        host.run("tap:id/rl_more_marks;wait:1500;tap:text/搬运;type:id/et_user_mark=两箱书;tap:id/bt_other_commit;wait:1000");
        assertEquals(ConfirmOrderActivity.class, host.top().getClass());
        assertTrue(host.dump().contains("id/tv_more_details \"搬运；两箱书\""));
        // the start price and the carrying service's fee
        assertTrue(waitFor(() -> host.dump().contains("id/tv_order_price \"80.00\"")));

        host.run("tap:id/bt_order_commit;wait:3000");
        StandinState.Order waybill = state().lastOrder();
        assertEquals(8000, waybill.detail.get("totalAmount").getAsLong());
        assertEquals("搬运", waybill.detail.getAsJsonArray("serviceTypeName").get(0).getAsString());
        assertEquals("两箱书", waybill.detail.get("remark").getAsString());
    }

    @Test
    public void aWaybillWaitingForADriverIsCancelledAndItsPaymentReturned() throws Exception {
        host.run("set:wsjc.location=23.1185,113.3258;" + AppHost.logIn("13800138502") + ";" + ORDER
                + ";tap:id/bt_order_commit;wait:3000");
        payAtTheDesk();
        assertEquals(FreightTravelActivity.class, host.top().getClass());
        StandinState.Order waybill = state().lastOrder();
        assertEquals(20000 - waybill.detail.get("totalAmount").getAsLong(), (long) state().userByPhone("13800138502").balance);

        host.run("tap:text/取消订单;wait:1000;tap:text/不等了;wait:2000");
        assertEquals(-20, waybill.status);
        assertEquals(20000L, (long) state().userByPhone("13800138502").balance);
        assertTrue(host.activities().contains(FreightHomeActivity.class));
        assertTrue(!host.activities().contains(FreightTravelActivity.class));
    }

    /** A waybill whose cashier was left unpaid, its fees confirmed: 支付服务费 opens the cashier for the whole total. */
    @Test
    public void aWaybillWithNothingPaidIsPaidInFullAtItsFees() throws Exception {
        host.run("set:wsjc.location=23.1185,113.3258;" + AppHost.logIn("13800138504") + ";" + ORDER
                + ";tap:id/bt_order_commit;wait:3000;back;wait:2000");
        StandinState.Order waybill = state().lastOrder();
        host.run("advance:last;wait:1500;advance:last;wait:1500;advance:last;wait:1500;advance:last;wait:1500;advance:last;wait:1500;"
                + "tap:id/tv_order_todo;wait:3000;tap:id/bt_need_pay_amount;wait:2000");
        payAtTheDesk();
        assertEquals(80, waybill.status);
        assertEquals(20000 - waybill.detail.get("totalAmount").getAsLong(), (long) state().userByPhone("13800138504").balance);
    }
}
