package com.pellatia.wsjc.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pellatia.cashier.mvp.ui.activity.CashierActivity;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.travel.mvp.ui.activity.CommonTravelActivity;
import com.pellatia.wsjc.travel.mvp.ui.fragment.BaseTravelFragment;
import com.pellatia.wsjc.wallet.mvp.ui.activity.ThanksFeeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The thank-you red packet of an express ride, paid from the wallet balance at the cashier. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ThanksFeeTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("thanksfee", "23.1185,113.3258");
    }

    @Test
    public void aThankYouRedPacketIsPaidFromTheBalanceDuringTheRide() throws Exception {
        StandinState.Order order = host.expressOrderAccepted("13800138168");
        StandinState.User user = StandinServer.shared().getState().userByPhone("13800138168");
        user.balance = 12345L;
        host.run("advance:last;wait:2500;advance:last");
        // in the trip the order's option row offers the red packet (the order allows up to 50 元)
        assertTrue(host.waitUntil(() -> order.status == 60 && host.find("text/感谢红包") != null, 20000));
        host.run("tap:text/感谢红包");
        assertTrue(host.waitUntil(() -> host.top() instanceof ThanksFeeActivity, 20000));
        host.run("type:id/wallet_thanks_fee_edt_price=60");
        assertTrue(!host.find("id/wallet_thanks_fee_btn_submit_price").isEnabled());
        host.run("tap:id/wallet_thanks_fee_btn_submit_price;wait:1000");
        assertTrue("no cashier over the cap", host.top() instanceof ThanksFeeActivity);
        host.run("type:id/wallet_thanks_fee_edt_price=5;tap:id/wallet_thanks_fee_btn_submit_price");
        // the cashier asks 5 元 and offers the balance
        assertTrue(host.waitUntil(() -> host.top() instanceof CashierActivity
                && "5.00".equals(host.textOf("id/txt_payment_amount")), 20000));
        assertEquals("(123.45元可用)", host.textOf("id/txt_pay_available_balance"));
        // the pay button takes one click a second (Utils.enableClick)
        host.run("wait:1000;tap:id/txt_pay");
        assertTrue(host.waitUntil(() -> host.top() instanceof CommonTravelActivity, 20000));
        assertEquals(12345L - 500, (long) user.balance);
        assertEquals(500, order.detail.get("rewardMoney").getAsInt());
        // the paid message reaches the ride screen: the red packet is given once
        assertTrue(host.waitUntil(() -> rideFragment().travelOrderResp.getRewardMoney() == 500, 30000));
        host.run("tap:text/感谢红包");
        assertTrue(host.waitUntil(() -> host.find("text/您已给司机感谢红包5元，期待再次为您服务") != null, 20000));
        assertEquals(12345L - 500, (long) user.balance);
    }

    /** The ride screen's fragment. */
    private BaseTravelFragment rideFragment() {
        for (androidx.fragment.app.Fragment f : ((CommonTravelActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseTravelFragment) {
                return (BaseTravelFragment) f;
            }
        }
        throw new IllegalStateException("no ride fragment");
    }

}
