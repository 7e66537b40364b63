package com.pellatia.wsjc.subdrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.subdrive.mvp.ui.activity.SubdriveActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Designated driving from the home grid: the request placed on the stand-in, and cancelled while it is dispatched. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class SubdriveTest {
    /** Each test's own passenger: the stand-in keeps orders for the whole class. */
    static final String PHONE = "13800138801";
    static final String CANCEL_PHONE = "13800138803";
    static final String REQUEST = ";tap:text/代驾;wait:3000";

    /** Logs in, opens designated driving from the grid, picks 天河城 and calls: the call screen waits for the estimate. */
    private void request(String phone) throws Exception {
        host.run(AppHost.logIn(phone) + REQUEST);
        host.searchEnd("天河城");
        // the call is taken once the estimate (and the start-point check asked with it) has come
        host.waitUntil(() -> host.dump().contains("全程"), 15000);
        host.run("wait:1000;tap:id/btn_call");
        host.waitUntil(() -> lastSubdriveOrder(phone) != null, 10000);
        // the waiting screen once the app has read the placed order back
        host.waitUntil(() -> host.find("id/subdrive_btn_instant_cancel") != null, 15000);
        host.run("wait:1000");
    }

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("subdrive", "23.1185,113.3258");
    }

    /** The newest designated-driving order of the passenger with this phone, or null. */
    private StandinState.Order lastSubdriveOrder(String phone) {
        StandinState state = StandinServer.shared().getState();
        StandinState.User user = state.userByPhone(phone);
        StandinState.Order last = null;
        if (user != null) {
            for (StandinState.Order o : state.ordersOf(user.userId)) {
                if ("subdrive".equals(o.kind)) {
                    last = o;
                }
            }
        }
        return last;
    }

    @Test
    public void aRequestFromTheHomeGridIsPlacedAndDispatched() throws Exception {
        request(PHONE);
        host.waitUntil(() -> lastSubdriveOrder(PHONE) != null && host.top() instanceof SubdriveActivity, 15000);
        StandinState.Order order = lastSubdriveOrder(PHONE);
        assertNotNull(order);
        assertEquals(11, order.status);
        assertEquals("天河城", order.detail.get("endAddr").getAsString());
        assertEquals(SubdriveActivity.class, host.top().getClass());
    }

    @Test
    public void aRequestStillBeingDispatchedIsCancelledFreeOfCharge() throws Exception {
        request(CANCEL_PHONE);
        host.run("tap:id/subdrive_btn_instant_cancel");
        host.waitUntil(() -> host.textOf("id/tv_msg") != null, 10000);
        host.waitUntil(() -> "确认取消".equals(host.textOf("id/tv_ok")), 10000);
        assertEquals("司机尚未接单，现在取消不收取费用", host.textOf("id/tv_msg"));
        host.run("tap:id/tv_ok;wait:2000");
        host.waitUntil(() -> lastSubdriveOrder(CANCEL_PHONE).status == -1, 10000);
        assertEquals(-1, lastSubdriveOrder(CANCEL_PHONE).status);
    }
}
