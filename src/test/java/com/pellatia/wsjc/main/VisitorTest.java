package com.pellatia.wsjc.main;

import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.login.mvp.ui.activity.LoginMsgActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.VisitorActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Without an account: visitor mode, and a guest on the home screen; what they do asks for login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class VisitorTest {
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("visitor", null);
    }

    @Test
    public void visitorActionsAskForLoginThroughThePrivacyDialog() throws Exception {
        host.run("start;tap:id/tv_disagree");
        assertEquals(VisitorActivity.class, host.top().getClass());
        host.run("tap:id/main_ll_top_message");
        assertNotNull("login tips", host.find("id/dialog_txt_confirm_login"));
        host.run("tap:id/dialog_txt_cancel_cancel;tap:text/活动;tap:id/tv_coupon_more");
        assertNotNull("login tips on the activity tab", host.find("id/dialog_txt_confirm_login"));
        host.run("tap:id/dialog_txt_confirm_login;tap:id/check_policy;tap:id/tv_agree");
        assertTrue(host.waitUntil(() -> host.top() instanceof LoginMsgActivity, 2000));
    }

    @Test
    public void theVisitorGridShowsTheBundledServicesAndAnEntryAsksForLogin() throws Exception {
        host.run("start;tap:id/tv_disagree");
        assertNotNull("grid entry", host.find("text/顺风车"));
        host.run("tap:text/快车");
        assertNotNull("login tips", host.find("id/dialog_txt_confirm_login"));
        assertEquals(VisitorActivity.class, host.top().getClass());
    }

    @Test
    public void aGuestOnHomeIsAskedToLogInForAServiceThatNeedsIt() throws Exception {
        host.run("start;tap:id/check_policy;tap:id/tv_agree");
        // each of the home's three calls that need an account (real-name status, the enterprise's settlement and its
        // scene types) asks for login when its refusal comes; the guest closes login once all have come
        assertTrue(host.waitUntil(() -> host.timesAsked(LoginMsgActivity.class) >= 3, 2000));
        host.run("back");
        assertTrue(host.waitUntil(() -> host.top() instanceof MainHomeActivity, 500));
        host.run("tap:text/顺风车");
        assertTrue(host.waitUntil(() -> host.top() instanceof LoginMsgActivity, 500));
    }
}
