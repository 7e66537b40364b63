package com.pellatia.wsjc.login;

import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.login.mvp.ui.activity.LoginActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Log in with phone and SMS code against the stand-in backend, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class LoginTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        StandinServer.stopShared();
    }

    @Before
    public void openTheLoginScreenFromHome() throws Exception {
        StandinServer.startShared();
        // the app's singletons outlive one test's application: a fresh start has no user yet
        DeviceManager.getInstance().setUserBaseInfo(null);
        host = new AppHost(new File("target/test-run/login"));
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
}
