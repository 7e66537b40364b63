package com.pellatia.wsjc.main;

import android.app.Activity;
import android.widget.TextView;

import com.pellatia.passenger_adapter.bean.ResultRemarkBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.ReceiverManager;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastSweepCodeActivity;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.main.mvp.ui.activity.CarRemarksActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.LockScreenActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.SystemCancelOrderActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.activities.FeedbackActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.activities.InviteFriendsActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.activities.InviteFriendsDetilsActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.activities.SignInActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.web.MainWebViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main part's service screens, each from the program's start with a logged-in user, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ServicesScreensTest {
    private static final String PHONE = "13800138050";
    private AppHost host;
    @Rule
    public TestName test = new TestName();

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
        System.clearProperty("wsjc.scan.image");
    }

    @Before
    public void logInFromHome() throws Exception {
        System.clearProperty("wsjc.scan.image");
        // the system receivers are registered once per process: register them with this test's application
        for (String name : new String[]{"networkReceiver", "gpsReceiver", "screenReceiver"}) {
            Field f = ReceiverManager.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        // pictures and dumps go to the build folder (its standin folder's neighbour)
        host = AppHost.setUp("services", null);
        // the skin manager, made by the first test's application, looks for skins in this one's files
        for (String field : new String[]{"mSkinName", "mAppContext"}) {
            Field f = skin.support.SkinCompatManager.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(skin.support.SkinCompatManager.getInstance(), field.equals("mSkinName") ? "" : host.app());
        }
        // the skin test's server offers a skin before the app starts
        StandinServer.shared().getState().theme = null;
        host.run((test.getMethodName().startsWith("theHomeDownloads") ? "standin:/__standin/theme?id=1;" : "") + AppHost.logIn(PHONE));
        assertEquals(MainHomeActivity.class, host.top().getClass());
    }

    private StandinState.User user() {
        return StandinServer.shared().getState().userByPhone(PHONE);
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void scanningADriversRideCodeOpensTheFastScanScreenWithHisCar() throws Exception {
        host.run("set:wsjc.scan.image=src/test/resources/scan/ride-d1001.png;tap:id/main_ll_top_QRCode;wait:2000");
        assertEquals(FastSweepCodeActivity.class, host.top().getClass());
        TravleOrderResp scanned = (TravleOrderResp) host.top().getIntent().getBundleExtra("RQCode").getSerializable("TravleOrderResp");
        assertEquals("d1001", scanned.getDriverId());
        assertEquals("S88", scanned.getSunCode());
        for (int i = 0; i < 200 && !"王师傅".equals(text("id/tv_fast_driver_name")); i++) {
            host.idle(100);
        }
        assertEquals("the driver behind the code, from the stand-in", "王师傅", text("id/tv_fast_driver_name"));
        assertEquals("粤A·D1234", text("id/tv_fast_driver_car_number"));
    }

    @Test
    public void aCodeThatNamesNoServiceIsRefusedOnTheHomeScreen() throws Exception {
        host.run("set:wsjc.scan.image=src/test/resources/scan/plain-text.png;tap:id/main_ll_top_QRCode;wait:2000");
        assertEquals(MainHomeActivity.class, host.top().getClass());
        assertEquals("请扫描云途系列的二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsSentWithItsTypeAndStoredByTheStandin() throws Exception {
        host.run("tap:text/我的;wait:1500;tap:text/设置;wait:1500;tap:id/ll_feedback;wait:1500;tap:text/功能建议;wait:1500;tap:text/支付;"
                + "type:id/et_input=付款后;tap:id/tv_submit;wait:1500");
        assertEquals("too short: the server's answer", "请输入至少5个字的反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(user().feedbacks.isEmpty());

        host.run("type:id/et_input=付款后余额没有刷新;tap:id/tv_submit;wait:1500");
        assertEquals("提交成功，成长值+10", text("id/tv_content"));
        assertEquals(1, user().feedbacks.size());
        assertEquals("1", user().feedbacks.get(0).get("firstOpinionId").getAsString());
        assertEquals("12", user().feedbacks.get(0).get("secondOpinionId").getAsString());
        assertEquals("付款后余额没有刷新", user().feedbacks.get(0).get("opinionContent").getAsString());
    }

    @Test
    public void signingInTodayEarnsTheDaysMoneyOnce() throws Exception {
        host.run("open:/main/activities/signIn;wait:1500;tap:id/main_sign_in_txt_immediately;wait:1500");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertTrue(user().signIns.containsKey(today));
        // the day's money by data.json's dailyAmount for this weekday, in yuan
        assertEquals(BigDecimal.valueOf(user().signIns.get(today), 2).stripTrailingZeros().toPlainString(),
                text("id/dialog_sign_in_txt_money"));
        host.run("tap:id/dialog_sign_in_txt_know");
        assertEquals("signed today: the button calls a car", "立即打车", text("id/main_sign_in_txt_immediately"));
        host.run("tap:id/main_sign_in_txt_immediately");
        assertEquals(MainHomeActivity.class, host.top().getClass());
        assertEquals(1, user().signIns.size());
    }

    @Test
    public void theFeedbackRulesPageClosesOrLeadsToSignInThroughTheAppsBridge() throws Exception {
        host.run("tap:text/我的;wait:1500;tap:text/设置;wait:1500;tap:id/ll_feedback;wait:1500;tap:text/功能建议;wait:1500;tap:id/tv_rule_explain;wait:1000");
        assertEquals(MainWebViewActivity.class, host.top().getClass());
        host.run("page:know");
        assertEquals(FeedbackActivity.class, host.top().getClass());
        host.run("tap:id/tv_rule_explain;wait:1000;page:signIn;wait:1500");
        assertEquals(SignInActivity.class, host.top().getClass());
    }

    @Test
    public void remarksGoBackToTheCallerAsTheChosenLabelsAndNote() throws Exception {
        host.run("open:/main/activity/carRemarks;wait:1500");
        Activity remarks = host.top();
        assertEquals(CarRemarksActivity.class, remarks.getClass());
        host.run("tap:text/带宠物;type:id/et_input=请在东门等;tap:id/tv_confirm_add;wait:500");
        assertEquals("已备注", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(remarks).getResultCode());
        ResultRemarkBean bean = (ResultRemarkBean) shadowOf(remarks).getResultIntent().getSerializableExtra("RESULT_REMARK_BEAN");
        assertEquals("请在东门等", bean.getOtherRemark());
        assertEquals(java.util.Collections.singletonList("带宠物"), bean.getRemarks().get("出行需求"));
    }

    @Test
    public void theSystemCancellingAnOrderIsShownFromTheMqttPush() throws Exception {
        host.run("standin:/__standin/push?phone=" + PHONE + "&url=/carOrder/exp/systemCancel"
                + "&msg=长时间无司机接单，订单已被系统取消&data={\"orderId\":\"O1\"};wait:2000");
        Activity notice = host.top();
        assertEquals(SystemCancelOrderActivity.class, notice.getClass());
        assertEquals("长时间无司机接单，订单已被系统取消", text("id/tv_msg"));
        host.run("tap:id/tv_ok");
        assertTrue("confirming closes the notice", notice.isFinishing() || notice.isDestroyed());
    }

    @Test
    public void turningTheScreenOffShowsTheTripMapOverTheLockScreen() throws Exception {
        host.run("broadcast:android.intent.action.SCREEN_OFF;wait:500");
        assertEquals(LockScreenActivity.class, host.top().getClass());
    }

    @Test
    public void theFriendsWhoHelpedAreCountedAndListedInTheInviteDetails() throws Exception {
        // a friend opened the user's link and helped him make up Monday's sign-in
        user().signHelpers.put("2026-12-14", new java.util.ArrayList<>(java.util.Collections.singletonList("13900000001")));
        host.run("open:/main/activities/signIn;wait:1500;tap:id/main_bg_sign_in_img_invite;wait:1500");
        assertEquals(InviteFriendsActivity.class, host.top().getClass());
        assertEquals("1", text("id/main_invite_friends_txt_already_invited"));
        host.run("tap:id/main_invite_friends_txt_already_invited;wait:1500");
        assertEquals(InviteFriendsDetilsActivity.class, host.top().getClass());
        assertTrue(text("id/main_item_invite_friends_txt_phone").endsWith("0001"));
        assertEquals("助力成功", text("id/main_item_invite_friends_txt_hint"));
    }

    @Test
    public void theHomeDownloadsAndTakesTheSkinTheServerOffers() throws Exception {
        Field name = skin.support.SkinCompatManager.class.getDeclaredField("mSkinName");
        name.setAccessible(true);
        host.run("wait:1000");
        assertEquals("the skin package unpacked from the download", "night.skin", name.get(skin.support.SkinCompatManager.getInstance()));
    }
}
