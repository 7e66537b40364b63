package com.pellatia.wsjc.login;

import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.login.mvp.ui.activity.LockLoginActivity;
import com.pellatia.wsjc.login.mvp.ui.activity.LoginActivity;
import com.pellatia.wsjc.login.mvp.ui.activity.LoginMsgActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import android.widget.EditText;
import android.widget.TextView;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log in with phone and SMS code against the stand-in backend, from the program's start, and the form's rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class LoginTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void openTheLoginScreenFromHome() throws Exception {
        host = AppHost.setUp("login", null);
        host.run("start;tap:id/check_policy;tap:id/tv_agree;wait:2000;tap:id/iv_agree_check;"
                + "type:id/mobile_phone=13800138001;tap:id/tv_submit_btn;wait:1500");
        assertEquals(LoginActivity.class, host.top().getClass());
    }

    @Test
    public void theSmsCodeLogsInAndReturnsHome() throws Exception {
        host.run("type:id/edt_sms_code={sms:13800138001};tap:id/tv_submit_btn;wait:3000");
        assertEquals(MainHomeActivity.class, host.top().getClass());
        assertFalse(DeviceManager.getInstance().getUserBaseInfo().getToken().isEmpty());
    }

    @Test
    public void aWrongOrEmptyCodeOrAnEmptyPhoneKeepsTheUserOnTheForm() throws Exception {
        String code = StandinServer.shared().getState().lastSms("13800138001").code;
        host.run("type:id/edt_sms_code=" + (code.equals("000000") ? "111111" : "000000") + ";tap:id/tv_submit_btn;wait:1500");
        assertEquals("the server's message", "验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, host.top().getClass());
        assertTrue(DeviceManager.getInstance().isTokenEmpty());

        // an empty code or phone greys the form's button: a tap on it does nothing
        host.run("type:id/edt_sms_code=;tap:id/tv_submit_btn");
        assertFalse(host.find("id/tv_submit_btn").isEnabled());
        assertEquals(LoginActivity.class, host.top().getClass());

        host.run("tap:id/tv_back;type:id/mobile_phone=;tap:id/tv_submit_btn");
        assertEquals(LoginMsgActivity.class, host.top().getClass());
        assertFalse(host.find("id/tv_submit_btn").isEnabled());
        assertTrue(DeviceManager.getInstance().isTokenEmpty());
    }

    @Test
    public void aLockedAccountIsShownTheLockScreen() throws Exception {
        host.run("standin:/__standin/user/lock?phone=13800138009&punishResult=多次恶意取消订单&remark=请联系客服"
                + "&lockStartTime=2026-12-01 00:00&lockEndTime=2026-12-31 00:00;"
                + "tap:id/tv_back;tap:id/iv_agree_check;type:id/mobile_phone=13800138009;wait:1100;tap:id/tv_submit_btn;wait:1500");
        assertEquals(LockLoginActivity.class, host.top().getClass());
        assertEquals("多次恶意取消订单", ((TextView) host.find("id/tv_type")).getText().toString());
        assertEquals("2026-12-01 00:00 至 \n2026-12-31 00:00", ((TextView) host.find("id/tv_time")).getText().toString());
        assertTrue(DeviceManager.getInstance().isTokenEmpty());
    }

    @Test
    public void aPhoneTypedKeyByKeyKeepsItsDigitsInOrder() throws Exception {
        host.run("tap:id/tv_back;tap:id/iv_agree_check;type:id/mobile_phone=");
        assertEquals(LoginMsgActivity.class, host.top().getClass());
        // each key goes in at the cursor, as the keyboard puts it; the space added after 138 and 0013 is stepped over
        EditText phone = (EditText) host.find("id/mobile_phone");
        for (char key : "13800138007".toCharArray()) {
            phone.getText().insert(phone.getSelectionStart(), String.valueOf(key));
        }
        assertEquals("138 0013 8007", phone.getText().toString());
        host.run("wait:1100;tap:id/tv_submit_btn");
        assertTrue(host.waitUntil(() -> host.top() instanceof LoginActivity, 20000));
        assertTrue("the code goes to the number typed", host.waitUntil(() -> StandinServer.shared().getState().lastSms("13800138007") != null, 20000));
    }
}
