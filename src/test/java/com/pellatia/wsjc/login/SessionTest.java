package com.pellatia.wsjc.login;

import com.google.gson.JsonObject;
import com.pellatia.passenger_base_adapter.bean.UserBaseInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.login.mvp.ui.activity.LoginMsgActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A logged-in user's session from the program's start: kept token, logout, expired token, pushes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class SessionTest {
    private static final String PHONE = "13800138002";
    private AppHost host;
    private String token;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void logInFromHome() throws Exception {
        host = AppHost.setUp("session", null);
        host.run(AppHost.logIn(PHONE));
        token = DeviceManager.getInstance().getUserBaseInfo().getToken();
        assertEquals(PHONE, state().userByToken(token).phone);
    }

    private static StandinState state() {
        return StandinServer.shared().getState();
    }

    @Test
    public void theNextStartIsLoggedInWithTheKeptToken() throws Exception {
        // the app is closed and started again in a new process: the user is read again from the
        // app's storage, not yet logged in
        while (host.top() != null) {
            host.top().finish();
            host.settle();
        }
        Field user = DeviceManager.class.getDeclaredField("userBaseInfo");
        user.setAccessible(true);
        user.set(DeviceManager.getInstance(), null);
        new UserBaseInfo().setLogin(false);
        host.run("start;wait:3000");
        for (int i = 0; i < 200 && !DeviceManager.getInstance().getUserBaseInfo().isLogin(); i++) {
            host.idle(100);
        }
        assertEquals(host.activities() + "\n" + host.dump(), MainHomeActivity.class, host.top().getClass());
        assertEquals(token, DeviceManager.getInstance().getUserBaseInfo().getToken());
        assertEquals(state().userByPhone(PHONE).userId, DeviceManager.getInstance().getUserBaseInfo().getUserId());
        assertTrue("token login done " + host.activities(), DeviceManager.getInstance().getUserBaseInfo().isLogin());
    }

    @Test
    public void loggingOutInTheSettingsEndsTheSessionHereAndOnTheServer() throws Exception {
        host.run("tap:text/我的;wait:1500;tap:id/iv_person_set;wait:1500;tap:id/tv_exit;wait:2000");
        assertEquals(LoginMsgActivity.class, host.top().getClass());
        assertTrue(DeviceManager.getInstance().isTokenEmpty());
        assertNull(state().userByToken(token));
    }

    @Test
    public void anExpiredTokenTakesTheUserToTheLoginScreen() throws Exception {
        host.run("standin:/__standin/user/expire?phone=" + PHONE + ";open:/account/user/settings;wait:2000");
        assertEquals(LoginMsgActivity.class, host.top().getClass());
        assertTrue(DeviceManager.getInstance().isTokenEmpty());
    }

    @Test
    public void pushesReachHomeOverMqtt() throws Exception {
        String userId = state().userByPhone(PHONE).userId;
        host.waitUntil(() -> StandinServer.shared().getMqtt().isConnected(userId), 20000);
        // a reserved ride that the stand-in moves on to "timed out": the pushed step is dispatched
        // by home, which shows the timeout notice with the message's text
        JsonObject detail = new JsonObject();
        String orderId = state().newOrderId();
        detail.addProperty("orderId", orderId);
        detail.addProperty("orderType", 21);
        state().placeOrder(orderId, userId, "expreserve", detail, Arrays.asList(
                new StandinState.Step(30, "预约单已接单", null),
                new StandinState.Step(-30, "订单已超时", "/carOrder/expreserve/timeout")));
        host.run("advance:last");
        assertEquals("订单已超时", state().order(orderId).statusDesc);
        host.waitUntil(() -> host.find("text/成功") != null, 20000);
        assertNotNull(host.dump(), host.find("text/成功"));
        host.run("tap:text/确定");

        // another device logs in: the pushed kick-out logs this one out behind a notice
        host.run("standin:/__standin/user/kick?phone=" + PHONE + "&deviceId=another-device");
        host.waitUntil(() -> DeviceManager.getInstance().isTokenEmpty()
                && host.find("text/您的账号已在其他设备登录，如非本人操作请及时修改密码") != null, 20000);
        assertTrue(DeviceManager.getInstance().isTokenEmpty());
        assertNotNull(host.dump(), host.find("text/您的账号已在其他设备登录，如非本人操作请及时修改密码"));
    }
}
