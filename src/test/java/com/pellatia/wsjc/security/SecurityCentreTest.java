package com.pellatia.wsjc.security;

import android.app.Activity;

import com.pellatia.business.link.AppJumpLinkHelper;
import com.pellatia.standin.device.DialerActivity;
import com.pellatia.standin.server.SecurityHandlers;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.security.center.mvp.ui.activity.SecurityHomeShellActivity;
import com.pellatia.wsjc.security.center.mvp.ui.activity.alarm.SecurityAddContactsActivity;
import com.pellatia.wsjc.security.center.mvp.ui.activity.alarm.SecurityManageContactsActivity;
import com.pellatia.wsjc.security.center.mvp.ui.webview.SecurityWebViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The trip security centre against the stand-in backend, from the program's start: the centre from
 * the home footer's security view and its link, sharing the trip, one-tap help with the positions
 * it uploads, and the emergency contacts (list, the form's messages, delete).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class SecurityCentreTest {
    static final String LOCATION = "set:wsjc.location=23.1185,113.3258;";
    static final String CENTRE = "tap:text/行程中遇到危险可一键报警;wait:2000";

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void startBackend() throws Exception {
        host = AppHost.setUp("security", null);
    }

    private void logIn(String phone) throws Exception {
        host.run(LOCATION + AppHost.logIn(phone));
    }

    private static StandinState state() {
        return StandinServer.shared().getState();
    }

    private boolean waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            host.idle(100);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void theCentreFromTheHomeFooterShowsItsToolsAndSharesTheTrip() throws Exception {
        logIn("13800138401");
        host.run(CENTRE);
        assertTrue(waitFor(() -> host.dump().contains("\"紧急联系人\"")));
        String dump = host.dump();
        // four tools, none open but the number protection: three to improve
        assertTrue(dump, dump.contains("\"3项安全隐患\""));
        assertTrue(dump.contains("\"号码保护\"") && dump.contains("\"行程录音\""));
        assertTrue(dump.contains("\"安全出行指南\""));

        host.run("tap:id/tv_share_travel;wait:1000");
        Activity web = host.top();
        assertEquals(SecurityWebViewActivity.class, web.getClass());
        String url = web.getIntent().getStringExtra(AppJumpLinkHelper.NAME_WEB_URL);
        assertTrue(url, url.contains("/shareTrip?busType="));
    }

    @Test
    public void theCentreLinkOpensItOverItsShell() throws Exception {
        logIn("13800138402");
        host.run("link:wsjc://securitycenter/home?businessType=200;wait:2000");
        assertEquals(SecurityHomeShellActivity.class, host.top().getClass());
        assertTrue(waitFor(() -> host.dump().contains("\"安全工具\"")));
    }

    @Test
    public void oneTapHelpOpensAHelpOrderDialsTheHotlineAndUploadsThePosition() throws Exception {
        logIn("13800138403");
        // a contact, who gets the help SMS
        host.run("link:wsjc://securitycenter/contacts;wait:1500;tap:id/addcontacts;wait:1000;"
                + "type:id/et_name=李雷;type:id/mobile_phone=13700137403;tap:id/btn_sure;wait:2000;back;wait:500");
        host.run(CENTRE + ";tap:id/tv_a_key_help;wait:2000");

        assertEquals(DialerActivity.class, host.top().getClass());
        assertEquals("400-000-0000", ((DialerActivity) host.top()).number());
        List<SecurityHandlers.Assist> assists = SecurityHandlers.assists(state(), "13800138403");
        assertEquals(1, assists.size());
        SecurityHandlers.Assist help = assists.get(0);
        assertEquals(23.1185, help.submitted.getAsJsonObject("curPosit").get("lat").getAsDouble(), 1e-6);
        assertTrue(waitFor(() -> help.smsTo.contains("13700137403")));

        // the upload service the centre asked for runs (the host starts it as the system does)
        assertTrue(waitFor(() -> help.positions.size() >= 2));

        // a second tap while the help runs dials again and opens no second order
        host.run("back;wait:1000;tap:id/tv_a_key_help;wait:1500");
        assertEquals(DialerActivity.class, host.top().getClass());
        assertEquals(1, SecurityHandlers.assists(state(), "13800138403").size());
    }

    @Test
    public void contactsAreListedCheckedByTheFormAndDeleted() throws Exception {
        logIn("13800138404");
        host.run("link:wsjc://securitycenter/contacts;wait:1500;tap:id/addcontacts;wait:1000");
        assertEquals(SecurityAddContactsActivity.class, host.top().getClass());

        host.run("type:id/mobile_phone=13700137404;tap:id/btn_sure;wait:500");
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        host.run("wait:1100;type:id/et_name=韩梅梅;type:id/mobile_phone=1370013;tap:id/btn_sure;wait:500");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(state().userByPhone("13800138404").contacts.isEmpty());

        host.run("wait:1100;type:id/mobile_phone=13700137404;tap:id/btn_sure;wait:2000");
        assertEquals(SecurityManageContactsActivity.class, host.top().getClass());
        assertTrue(waitFor(() -> host.dump().contains("\"137****7404\"")));
        host.run("wait:1100;tap:id/addcontacts;wait:1000;type:id/et_name=李雷;type:id/mobile_phone=13700137405;tap:id/btn_sure;wait:2000");
        assertTrue(waitFor(() -> host.dump().contains("\"还可以添加一位\"")));
        assertEquals(2, state().userByPhone("13800138404").contacts.size());

        // one of two is deleted from its form (the other keeps the trip shared)
        host.run("tap:text/137****7405;wait:1000;tap:text/删除;wait:1000;tap:id/btn_delete;wait:2000");
        assertEquals(SecurityManageContactsActivity.class, host.top().getClass());
        assertEquals(1, state().userByPhone("13800138404").contacts.size());
        assertEquals("13700137404", state().userByPhone("13800138404").contacts.get(0).get("contactPhone").getAsString());
        assertTrue(waitFor(() -> !host.dump().contains("\"137****7405\"")));
    }
}
