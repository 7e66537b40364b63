package com.pellatia.wsjc.main;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.standin.device.BrowserActivity;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.SplashActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.VisitorActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.sonic.ServiceWebActivity;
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
import static org.robolectric.Shadows.shadowOf;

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
    public void thePrivacyPolicyPageOpensOnlyItsOwnSiteInPlaceAndOthersInTheBrowser() throws Exception {
        host.step("start");
        TextView policy = (TextView) host.find("id/tv_check_policy");
        ClickableSpan[] links = ((Spanned) policy.getText()).getSpans(0, policy.length(), ClickableSpan.class);
        links[1].onClick(policy);
        host.settle();
        assertEquals(ServiceWebActivity.class, host.top().getClass());
        WebView web = ((ServiceWebActivity) host.top()).mWebView;
        String own = "https://mobile-web.example/carMobile/html/privacyService-new/sdk.html";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, own);
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        // a link to another site opens in the browser, not in the page that carries the app's JS bridges
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/");
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        assertTrue(host.waitUntil(() -> host.top() instanceof BrowserActivity, 20000));
        assertEquals("https://elsewhere.example/", host.top().getIntent().getDataString());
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

    @Test
    public void theNextStartKeepsTheDeviceId() throws Exception {
        host.step("start");
        host.step("tap:id/check_policy");
        host.step("tap:id/tv_agree");
        String first = DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId();
        assertNotNull(first);
        // the clock moves on before the next start
        host.waitUntil(() -> !String.valueOf(System.currentTimeMillis()).equals(first), 1000);
        host.step("start");
        assertEquals(first, DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId());
    }
}
