package com.pellatia.wsjc.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.standin.server.WalletHandlers;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletActivity;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletRechargeResultActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** My wallet from the personal centre, with the stand-in's balance, and topping it up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class WalletTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("wallet", "23.1185,113.3258");
    }

    /** Logs in with that balance (fen) on the stand-in and opens My wallet from the personal centre. */
    private StandinState.User toWallet(String phone, long balance) throws Exception {
        host.run(AppHost.logIn(phone));
        StandinState.User user = StandinServer.shared().getState().userByPhone(phone);
        user.balance = balance;
        host.run("tap:text/我的;wait:1500;tap:text/我的钱包");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletActivity
                && "123.45".equals(host.textOf("id/tv_balance")), 10000));
        return user;
    }

    /** The recharge screen with the activity's tiers loaded (the first one, 50 元, picked). */
    private void toRecharge() throws Exception {
        host.run("tap:id/tv_recharge");
        assertTrue(host.waitUntil(() -> host.find("text/50元") != null, 10000));
    }

    @Test
    public void myWalletShowsTheBalanceTheStandinHolds() throws Exception {
        toWallet("13800138161", 12345L);
        assertEquals("123.45", host.textOf("id/tv_total_balance"));
        assertEquals("0", host.textOf("id/tv_period_balance"));
        // the city is served: the top-up button shows; the menu lists the wallet's entries
        assertTrue(host.find("id/tv_recharge").isShown());
        assertTrue(host.find("text/普通充值") != null);
    }

    @Test
    public void aTopUpWhoseChannelNeedsItsAppStaysUnpaid() throws Exception {
        StandinState.User user = toWallet("13800138162", 12345L);
        toRecharge();
        host.run("tap:id/iv_check;wait:1200;tap:id/tv_next");
        assertTrue(host.waitUntil(() -> host.find("text/微信支付") != null, 10000));
        host.run("tap:text/微信支付;wait:800;tap:id/txt_pay");
        assertTrue(host.waitUntil(() -> host.top() instanceof WalletRechargeResultActivity, 10000));
        assertEquals("充值失败", host.textOf("id/recharge_result_textView"));
        // the stand-in made the top-up order for the 50 元 tier; WeChat is not here, so it stays unpaid
        List<WalletHandlers.Recharge> orders = WalletHandlers.current().rechargesOf(user);
        assertEquals(1, orders.size());
        assertEquals(5000L, orders.get(0).money);
        assertEquals(0, orders.get(0).status);
        assertEquals(12345L, (long) user.balance);
    }

    @Test
    public void aCustomAmountBelowTheMinimumGetsTheMessage() throws Exception {
        StandinState.User user = toWallet("13800138163", 12345L);
        toRecharge();
        host.run("tap:id/et_custom_money;wait:800;tap:id/btn5;tap:id/btn_done");
        assertTrue(host.waitUntil(() -> "充值金额不能低于10元".equals(host.textOf("id/tv_msg")), 10000));
        assertTrue(WalletHandlers.current().rechargesOf(user).isEmpty());
    }

    @Test
    public void passwordFreeBalancePayOpensFromAccountSettingsWeChatNeedsItsApp() throws Exception {
        host.run(AppHost.logIn("13800138164") + ";tap:text/我的;wait:1500;tap:id/iv_person_set;wait:1500;tap:id/rl_common_paynopass_setting");
        assertTrue(host.waitUntil(() -> host.find("text/余额支付") != null, 10000));
        StandinState.User user = StandinServer.shared().getState().userByPhone("13800138164");
        host.run("tap:text/余额支付;wait:800;tap:text/开通");
        // opened, and the first of the list: it shows as paid first
        assertTrue(host.waitUntil(() -> host.find("text/优先支付") != null, 10000));
        assertTrue(WalletHandlers.current().freePayOpen(user, 3));
        // WeChat's pay-later contract is signed in WeChat, which is not installed
        host.run("tap:text/微信支付");
        assertTrue(host.waitUntil(() -> "请先安装微信！".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(!WalletHandlers.current().freePayOpen(user, 2));
    }
}
