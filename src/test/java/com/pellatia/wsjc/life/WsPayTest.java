package com.pellatia.wsjc.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pellatia.standin.server.LifePayHandlers;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.life.pay.activity.WsPayActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The smart-life cashier (/pay/WsPayActivity) as electric's PayUtils opens it: the amount and the
 * pay channels of the stand-in's desk; WeChat and Alipay are not installed, so the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class WsPayTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("life-pay", "23.1185,113.3258");
    }

    /** The extra PayUtils.startPay writes (amount in fen), for the logged-in user. */
    private static String cashierJson(String uid, long amount, String orderNo) {
        return "{\"configRequestParams\":{\"amount\":" + amount + ",\"platform\":1,\"businessType\":3,\"uid\":\"" + uid + "\"},"
                + "\"payRequestParams\":{\"businessType\":3,\"cityCode\":440100,\"orderNo\":\"" + orderNo + "\",\"paySceneType\":2},"
                + "\"showInfo\":{\"amount\":" + amount + ",\"businessTypeName\":\"换电套餐\"}}";
    }

    private StandinState.User logIn(String phone) throws Exception {
        host.run(AppHost.logIn(phone));
        return StandinServer.shared().getState().userByPhone(phone);
    }

    @Test
    public void aPackageOrderShowsItsAmountAndStaysUnpaidWithoutThePayApps() throws Exception {
        StandinState.User user = logIn("13800138191");
        host.run("open:/pay/WsPayActivity?INTENT_CASHIER_STRING=" + cashierJson(user.userId, 9900, "EP-LIFE-1"));
        assertTrue(host.waitUntil(() -> host.top() instanceof WsPayActivity && host.find("text/微信支付") != null, 20000));
        assertEquals("99.00", host.textOf("id/tv_monery"));
        assertEquals("换电套餐", host.textOf("id/tv_monery_tips"));
        assertNotNull(host.find("text/支付宝支付"));
        LifePayHandlers.Desk desk = LifePayHandlers.current().lastDesk();
        assertEquals(9900L, desk.amount);
        assertEquals(user.userId, desk.uid);

        // WeChat (ticked first) and Alipay need their apps: no pay order is made and the screen stays
        host.run("tap:id/tv_pay;wait:500");
        assertEquals("请先安装微信客户端！", ShadowToast.getTextOfLatestToast());
        host.run("tap:text/支付宝支付;wait:300;tap:id/tv_pay;wait:500");
        assertEquals("请先安装支付宝客户端！", ShadowToast.getTextOfLatestToast());
        assertNull(LifePayHandlers.current().order("EP-LIFE-1"));
        assertTrue(host.top() instanceof WsPayActivity);
        host.shot("life-pay-unpaid");
    }

    @Test
    public void aDeskRefusedOrMissingParametersPayNothing() throws Exception {
        StandinState.User user = logIn("13800138192");
        // an amount of 0: the stand-in refuses the desk, the list stays empty and paying is refused
        host.run("open:/pay/WsPayActivity?INTENT_CASHIER_STRING=" + cashierJson(user.userId, 0, "EP-LIFE-2"));
        assertTrue(host.waitUntil(() -> "支付金额错误".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertNotNull(host.find("text/暂无支付方式"));
        host.run("tap:id/tv_pay;wait:300");
        assertEquals("支付失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        host.run("back;wait:300");

        // no cashier extra at all: the screen says so and closes on 确认
        host.run("open:/pay/WsPayActivity;wait:500");
        assertTrue(host.waitUntil(() -> host.find("text/支付参数错误") != null, 20000));
        host.run("tap:text/确认;wait:500");
        assertTrue(host.waitUntil(() -> !(host.top() instanceof WsPayActivity), 20000));
    }
}
