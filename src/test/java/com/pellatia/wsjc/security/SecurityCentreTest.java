package com.pellatia.wsjc.security;

import android.app.Activity;

import com.pellatia.business.link.AppJumpLinkHelper;
import com.pellatia.standin.device.DialerActivity;
import com.pellatia.standin.server.SecurityHandlers;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.security.center.mvp.ui.activity.SecurityColumnActivity;
import com.pellatia.wsjc.security.center.mvp.ui.activity.SecurityHomeShellActivity;
import com.pellatia.wsjc.security.center.mvp.ui.activity.alarm.SecurityAddContactsActivity;
import com.pellatia.wsjc.security.center.mvp.ui.activity.alarm.SecurityManageContactsActivity;
import com.pellatia.wsjc.security.center.mvp.ui.activity.auth.RealNameAuthActivity;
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

    /** The columns' list (安全专栏) opens when the centre's row of columns is dragged on past its end; one short page is the last. */
    @Test
    public void theColumnsOpenFromTheCentreAndTheirOnlyPageIsTheLast() throws Exception {
        logIn("13800138404");
        host.run(CENTRE);
        assertTrue(waitFor(() -> host.dump().contains("\"安全出行指南\"")));
        host.run("swipe:id/xStickynavlayout");
        assertTrue(host.waitUntil(() -> host.top() instanceof SecurityColumnActivity, 20000));
        assertTrue(host.waitUntil(() -> host.dump().contains("\"司机审核与行程保护\""), 20000));
        String dump = host.dump();
        assertTrue(dump, dump.contains("\"平台安全保障\"") && dump.contains("\"夜间出行注意事项\""));
        // two columns, fewer than a page: no more to load, the footer says so
        assertTrue(dump, dump.contains("\"没有更多了\""));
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
        host.run("tap:text/137****7405;wait:1000;tap:text/删除;wait:1000");
        // the sheet outlives the form's being made anew, as on a turn of the screen
        host.top().recreate();
        host.run("wait:1000;tap:id/btn_delete;wait:2000");
        assertEquals(SecurityManageContactsActivity.class, host.top().getClass());
        assertEquals(1, state().userByPhone("13800138404").contacts.size());
        assertEquals("13700137404", state().userByPhone("13800138404").contacts.get(0).get("contactPhone").getAsString());
        assertTrue(waitFor(() -> !host.dump().contains("\"137****7405\"")));
    }

    /** The card's two sides read by the OCR cloud's stand-in and uploaded, the identity confirmed. */
    private static int uploads(String phone) {
        SecurityHandlers.RealName r = SecurityHandlers.realName(state(), phone);
        return r == null ? 0 : r.uploads.size();
    }

    private SecurityHandlers.RealName scanBothSides(String phone) throws Exception {
        host.run(CENTRE + ";tap:text/实名认证;wait:2000");
        assertEquals(RealNameAuthActivity.class, host.top().getClass());
        // each side: the camera permission is answered at the step's end, then the scan and the upload come over the network
        host.run("tap:id/tv_id_front_load;wait:1500");
        assertTrue(host.waitUntil(() -> uploads(phone) == 1, 20000));
        host.run("wait:1100;tap:id/tv_id_back_load;wait:1500");
        assertTrue(host.waitUntil(() -> uploads(phone) == 2, 20000));
        host.run("wait:1100");
        return SecurityHandlers.realName(state(), phone);
    }

    @Test
    public void realNameAuthReadsTheCardAndPassesTheFaceCheck() throws Exception {
        logIn("13800138405");
        SecurityHandlers.RealName auth = scanBothSides("13800138405");
        host.run("tap:id/tv_next;wait:1000;tap:id/tv_btn_right;wait:2000");
        assertEquals("440106199001011234", auth.identity.get("identityNum").getAsString());
        assertEquals("2040-01-01", auth.identity.get("idCardEffectDate").getAsString());

        host.run("tap:id/btn_next;wait:3000");
        assertTrue(waitFor(() -> host.dump().contains("id/tv_face_status \"已完成\"")));
        assertEquals(1, auth.faceStatus);
        // back in the centre, the authentication no longer counts as a risk
        host.run("back;wait:1500");
        assertTrue(waitFor(() -> host.dump().contains("\"2项安全隐患\"")));
    }

    @Test
    public void aFailedFaceCheckIsCounted() throws Exception {
        logIn("13800138406");
        host.run("standin:/__standin/security/realname?phone=13800138406&facePasses=0");
        SecurityHandlers.RealName auth = scanBothSides("13800138406");
        host.run("tap:id/tv_next;wait:1000;tap:id/tv_btn_right;wait:2000;tap:id/btn_next;wait:3000");
        assertTrue(waitFor(() -> host.dump().contains("\"人脸识别失败\"")));
        assertEquals(0, auth.faceStatus);
        assertEquals(1, auth.failures);
        assertTrue(host.dump().contains("\"重新验证\""));
    }

    @Test
    public void anExpiredCardIsRefusedBeforeTheFaceCheck() throws Exception {
        logIn("13800138407");
        host.run("standin:/__standin/security/realname?phone=13800138407&validDate=20100101-20200101");
        scanBothSides("13800138407");
        host.run("tap:id/tv_next;wait:500");
        assertEquals("您的身份证有效期已过，请更换有效期内身份证后再进行实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(null, SecurityHandlers.realName(state(), "13800138407").identity);
    }
}
