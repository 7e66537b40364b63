package com.pellatia.wsjc.main;

import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.SplashActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.VisitorActivity;
import com.pellatia.wsutils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The program's start: Application, splash with the privacy dialog, then home or visitor mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class StartPathTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost(new File("target/test-run/start"));
    }

    @Test
    public void agreeingToThePrivacyDialogOpensTheHomeScreen() throws Exception {
        host.step("start");
        host.step("tap:id/check_policy");
        host.step("tap:id/tv_agree");
        host.idle(1000);
        host.settle();
        assertTrue(String.valueOf(host.activities()), host.activities().contains(MainHomeActivity.class));
        assertTrue(SharedPreferencesUtils.getPersistenceBoolean("IS_PROTOCOL_CLICK", false));
        assertFalse(SharedPreferencesUtils.getPersistenceBoolean("VISITOR_PATTERN", true));
    }

    @Test
    public void decliningThePrivacyDialogOpensVisitorMode() throws Exception {
        host.step("start");
        assertTrue(host.top() instanceof SplashActivity);
        assertNotNull("privacy dialog", host.find("id/tv_agree"));
        host.step("tap:id/tv_disagree");
        assertEquals(VisitorActivity.class, host.top().getClass());
        assertTrue(SharedPreferencesUtils.getPersistenceBoolean("IS_PROTOCOL_CLICK", false));
        assertTrue(SharedPreferencesUtils.getPersistenceBoolean("VISITOR_PATTERN", false));
    }

    @Test
    public void agreeingNeedsThePolicyBoxTicked() throws Exception {
        host.step("start");
        host.step("tap:id/tv_agree");
        assertNotNull("dialog stays", host.find("id/tv_agree"));
        assertFalse(SharedPreferencesUtils.getPersistenceBoolean("IS_PROTOCOL_CLICK", false));
        assertTrue(host.top() instanceof SplashActivity);
    }

    @Test
    public void theNextStartSkipsTheAnsweredDialog() throws Exception {
        host.step("start");
        host.step("tap:id/tv_disagree");
        host.step("back");
        host.step("start");
        assertNull(host.find("id/tv_agree"));
        assertEquals(VisitorActivity.class, host.top().getClass());
    }
}
