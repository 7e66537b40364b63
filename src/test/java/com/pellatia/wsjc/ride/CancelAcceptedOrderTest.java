package com.pellatia.wsjc.ride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.travel.mvp.ui.activity.DispatchDriverActivity;
import com.pellatia.wsjc.travel.mvp.ui.activity.TravelCancelActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Cancelling an express order once a driver has accepted: the cancel page, the stand-in's fee rule, the cancelled order and its reason. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class CancelAcceptedOrderTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("cancel", "23.1065,113.3246");
    }

    @Test
    public void anAcceptedOrderIsCancelledWithAReason() throws Exception {
        StandinState.Order order = host.expressOrderAccepted("13800138701");
        assertEquals(40, order.status);
        // the trip's option row: 取消行程 opens the cancel page, whose button asks the stand-in's judge and cancels
        host.run("tap:text/取消行程");
        host.waitUntil(() -> "司机正在赶来，确定要取消订单吗？".equals(host.textOf("id/tv_cancel_tips")), 20000);
        assertEquals("司机正在赶来，确定要取消订单吗？", host.textOf("id/tv_cancel_tips"));
        host.run("tap:id/tv_cancel;wait:2000");
        host.waitUntil(() -> order.status == -20 && host.top() instanceof TravelCancelActivity, 20000);
        assertEquals(-20, order.status);
        assertEquals(TravelCancelActivity.class, host.top().getClass());
        // a driver still coming costs nothing to cancel: the stand-in set no fee on the order
        assertEquals(false, order.detail.has("stillNeedPrice") && order.detail.get("stillNeedPrice").getAsInt() > 0);
        host.run("tap:text/司机迟迟不来接我;wait:500;tap:id/tv_submit_cancel_reason");
        host.waitUntil(() -> order.detail.has("cancelReasonDesc") && "取消原因：司机迟迟不来接我".equals(host.textOf("text/取消原因：司机迟迟不来接我")), 20000);
        assertEquals("司机迟迟不来接我", order.detail.get("cancelReasonDesc").getAsString());
        assertEquals("取消原因：司机迟迟不来接我", host.textOf("text/取消原因：司机迟迟不来接我"));
    }

    @Test
    public void aDriverOfferedByDispatchIsTaken() throws Exception {
        StandinState.Order order = host.callExpress("13800138705");
        // the dispatch widened for a fee, then the backend offers a driver: the offer card opens over the waiting screen
        host.run("tap:id/tv_wait_pay_more_btn;wait:1000;tap:id/adapter_dispatch_confirm_textView");
        host.waitUntil(() -> order.detail.has("markUpFee"), 20000);
        host.run("standin:/__standin/dispatch/offer?orderId=" + order.orderId);
        host.waitUntil(() -> host.top() instanceof DispatchDriverActivity && host.textOf("id/dispatch_dialog_title") != null, 20000);
        assertTrue(host.textOf("id/dispatch_dialog_title").startsWith("已为您远程调度到司机,需另付加价调度费"));
        // 马上用车 takes him: he accepts the order and the ride screen shows him
        host.run("tap:id/dispatch_dialog_tx_agree");
        host.waitUntil(() -> order.status == 40 && !(host.top() instanceof DispatchDriverActivity)
                && host.find("id/adapter_travel_head_tv_driver_name") != null, 20000);
        assertEquals(40, order.status);
        assertEquals(order.detail.get("offeredDriverId").getAsString(), order.detail.get("driverId").getAsString());
    }
}
