package com.pellatia.wsjc.ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.travel.mvp.ui.activity.CommonTravelActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** An express ride ordered from home: destination, estimate, call, waiting, the trip steps pushed by the stand-in, paying; and cancelling a waiting order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ExpressRideTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("ride", "23.1065,113.3246");
    }


    /** Logs in from home, picks 天河城 as destination and calls an express car; returns the order the stand-in holds. */
    private StandinState.Order callFromHome(String phone) throws Exception {
        host.run(AppHost.logIn(phone) + ";"
                + AppHost.TO_TIANHE);
        // the call screen shows the route and the stand-in's estimate for it
        assertEquals("天河城", text("id/txt_fast_call_end_address"));
        assertEquals("南门上车点", text("id/txt_fast_call_start_address"));
        assertNotNull("an estimate row of 快车", host.find("text/快车"));
        assertTrue(text("id/item_txt_event_title").matches("\\d+\\.\\d+-\\d+\\.\\d+"));
        host.run("tap:id/btn_fast_call");
        host.waitUntil(() -> StandinServer.shared().getState().lastOrder() != null && host.find("id/tv_wait_tip_title") != null, 30000);
        StandinState.Order order = StandinServer.shared().getState().lastOrder();
        assertNotNull("an order on the stand-in", order);
        assertEquals(20, order.status);
        assertEquals(CommonTravelActivity.class, host.top().getClass());
        assertEquals("正在为您寻找最近的司机", text("id/tv_wait_tip_title"));
        return order;
    }

    private String text(String id) {
        return String.valueOf(((TextView) host.find(id)).getText());
    }

    @Test
    public void anExpressRideRunsFromTheCallToTheCashier() throws Exception {
        StandinState.Order order = callFromHome("13800138301");
        // accepted: the driver and his car show
        host.run("advance:last");
        host.waitUntil(() -> "王师傅".equals(host.textOf("id/adapter_travel_head_tv_driver_name")), 20000);
        assertEquals(40, order.status);
        assertEquals("王师傅", text("id/adapter_travel_head_tv_driver_name"));
        assertEquals("粤A·D1234", text("id/adapter_travel_head_tv_driver_carnum"));
        host.run("advance:last;wait:2500;advance:last;wait:2500;advance:last");
        host.waitUntil(() -> "天河城".equals(host.textOf("id/tv_end_address")), 20000);
        assertEquals(70, order.status);
        assertEquals("天河城", text("id/tv_end_address"));
        // to pay: the fare of the order
        host.run("advance:last");
        host.waitUntil(() -> "支付车费".equals(host.textOf("id/travel_top_txt_title")), 20000);
        assertEquals(80, order.status);
        assertEquals("支付车费", text("id/travel_top_txt_title"));
        assertTrue(text("id/payBtnTV").contains("15.80元"));
        // paying with the balance unticked opens the cashier desk with the fare
        host.run("tap:id/travelPayBalanceLL;wait:500;tap:id/payBtnTV;wait:3000");
        assertEquals(com.pellatia.cashier.mvp.ui.activity.CashierActivity.class, host.top().getClass());
        for (int i = 0; i < 200 && !"15.80".equals(text("id/txt_payment_amount")); i++) {
            host.idle(100);
        }
        assertEquals("15.80", text("id/txt_payment_amount"));
    }

    @Test
    public void aDriverGivingUpTheOrderPutsTheRideBackToFindingADriver() throws Exception {
        StandinState.Order order = host.expressOrderAccepted("13800138303");
        // the driver gives the order up: it is back to calling and the re-dispatch is pushed
        host.run("standin:/__standin/order/advance?orderId=" + order.orderId + "&status=20;"
                + "standin:/__standin/push?phone=13800138303&url=/carOrder/exp/ask/researchDriver"
                + "&msg=司机已取消，正在为您重新寻找司机&data={\"orderId\":\"" + order.orderId + "\",\"orderStatus\":20}");
        assertTrue("the waiting screen shows again",
                host.waitUntil(() -> "正在为您寻找最近的司机".equals(host.textOf("id/tv_wait_tip_title")), 20000));
    }

    @Test
    public void aWaitingOrderIsCancelledOnTheStandin() throws Exception {
        StandinState.Order order = callFromHome("13800138302");
        host.run("tap:id/tv_wait_info_cancel;wait:1000;tap:id/dialog_txt_cancel_cancel");
        host.waitUntil(() -> order.status == -20, 20000);
        assertEquals(-20, order.status);
    }
}
