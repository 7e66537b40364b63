package com.pellatia.wsjc.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.standin.server.StandinState;
import com.pellatia.wsjc.account.mvp.ui.activity.AccountAboutUsActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.AccountPersonalInfoActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.AccountActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.AccountAddressActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.AccountModifyPhoneActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.AccountSettingActivity;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.VisitorSettingActivity;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsjc.main.mvp.ui.activity.map.SearchAddressActivity;
import com.pellatia.wsjc.main.mvp.ui.activity.web.MainWebViewActivity;
import com.pellatia.wsjc.security.center.mvp.ui.activity.alarm.SecurityManageContactsActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The account screens of the personal centre against the stand-in backend, each from the program's
 * start: profile, settings and about, phone change, account closing, emergency contacts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ProfileAndSecurityTest {
    /** The personal centre tab's settings and profile entries. */
    static final String SETTINGS = "tap:text/我的;wait:1500;tap:id/iv_person_set;wait:1500";
    static final String PROFILE = "tap:text/我的;wait:1500;tap:id/main_drawer_head_portrait;wait:1500";

    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void startBackend() throws Exception {
        host = AppHost.setUp("account", null);
    }

    private void logIn(String phone) throws Exception {
        host.run(AppHost.logIn(phone));
        assertFalse(DeviceManager.getInstance().isTokenEmpty());
    }

    private static StandinState.User user(String phone) {
        return StandinServer.shared().getState().userByPhone(phone);
    }

    private String text(String spec) {
        return ((TextView) host.find(spec)).getText().toString();
    }

    @Test
    public void theNicknameAndBirthdayAreSavedOnTheBackendAndShownAgain() throws Exception {
        logIn("13800138101");
        host.run(PROFILE);
        assertEquals(AccountPersonalInfoActivity.class, host.top().getClass());
        assertEquals("138****8101", text("id/tv_phone"));

        // a space is refused before anything is sent
        host.run("tap:text/修改;type:id/nickname=小明 Li;tap:id/submit_btn;wait:500");
        assertEquals("昵称只能包含中文、字母和数字", ShadowToast.getTextOfLatestToast());
        assertFalse("小明 Li".equals(user("13800138101").nickName));

        // and a birthday from the picker, which starts at today
        host.run("type:id/nickname=小明Li;tap:id/ll_birthday;wait:500;tap:id/layout_date_sure;tap:id/submit_btn;wait:1500");
        String birthday = text("id/tv_birthday");
        assertEquals("小明Li", user("13800138101").nickName);
        assertEquals(birthday + " 00:00:00", user("13800138101").birthday);
        assertEquals(View.GONE, host.top().findViewById(com.pellatia.wsjc.account.R.id.submit_btn).getVisibility());

        host.run("back;wait:500;" + PROFILE.substring(PROFILE.indexOf("tap:id/")));
        assertEquals(AccountPersonalInfoActivity.class, host.top().getClass());
        assertEquals("小明Li", text("id/nickname"));
        assertEquals(birthday, text("id/tv_birthday"));
    }

    @Test
    public void settingsOpenAboutUsWithTheUpdateCheckAndTheRules() throws Exception {
        logIn("13800138102");
        host.run(SETTINGS);
        assertEquals(AccountSettingActivity.class, host.top().getClass());

        host.run("tap:id/tv_about_us;wait:1500;tap:id/layout_update");
        assertEquals(AccountAboutUsActivity.class, host.top().getClass());
        assertEquals("the backend names no newer version", "您已经安装了最新版本", ShadowToast.getTextOfLatestToast());

        host.run("back;wait:1100;tap:id/tv_account_rule;wait:500");
        assertEquals(MainWebViewActivity.class, host.top().getClass());
        WebConfigInfo page = (WebConfigInfo) host.top().getIntent().getSerializableExtra("WebConfigInfo");
        assertEquals("平台规则", page.getTitle());
        assertTrue(page.getWebUrl().endsWith("/platform-rule/index"));
    }

    @Test
    public void aGuestIsShownTheVisitorSettings() throws Exception {
        // a guest of the visitor mode that declining the privacy dialog opens
        host.run("start;tap:id/tv_disagree;wait:1500;open:/account/user/settings;wait:1000");
        assertEquals(VisitorSettingActivity.class, host.top().getClass());
        assertFalse(host.activities().contains(AccountSettingActivity.class));
        host.run("tap:id/tv_about_us;wait:1000");
        assertEquals(AccountAboutUsActivity.class, host.top().getClass());
    }

    @Test
    public void thePhoneNumberChangesWithTheCodeSentToTheNewNumber() throws Exception {
        logIn("13800138103");
        host.run(SETTINGS + ";tap:id/tv_account_security;wait:1000;tap:id/ll_modify_phone;wait:1000;"
                + "type:id/mobile_phone=13900139103;tap:id/tv_msg_code;wait:1500");
        assertEquals(AccountModifyPhoneActivity.class, host.top().getClass());
        String code = StandinServer.shared().getState().lastSms("13900139103").code;

        host.run("type:id/mobile_code=" + (code.equals("000000") ? "111111" : "000000") + ";tap:id/tv_submit_btn;wait:1500");
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals(AccountModifyPhoneActivity.class, host.top().getClass());
        assertNotNull(user("13800138103"));

        host.run("wait:1100;type:id/mobile_code=" + code + ";tap:id/tv_submit_btn;wait:1500");
        assertEquals("更换手机号成功", ShadowToast.getTextOfLatestToast());
        assertNull(user("13800138103"));
        assertNotNull(user("13900139103"));
        assertEquals(AccountActivity.class, host.top().getClass());
        assertTrue(host.dump().contains("\"139****9103\""));
    }

    @Test
    public void closingTheAccountOpensTheNoticeAndTheClosingScreenUnregisters() throws Exception {
        logIn("13800138104");
        host.run(SETTINGS + ";tap:id/tv_account_security;wait:1000;tap:id/tv_common_address;wait:500");
        assertEquals(MainWebViewActivity.class, host.top().getClass());
        WebConfigInfo page = (WebConfigInfo) host.top().getIntent().getSerializableExtra("WebConfigInfo");
        assertEquals("注销账户", page.getTitle());
        assertTrue(page.getWebUrl().endsWith("/logout"));

        // the native closing screen, which no entry of this version opens
        host.run("back;open:com.pellatia.wsjc.account.mvp.ui.activity.settings.AccountUnBindActivity;wait:500;"
                + "tap:id/account_unbind_txt_unbind_phone");
        assertEquals("请先勾选同意", ShadowToast.getTextOfLatestToast());
        assertEquals("将138****8104所绑定的账号注销", text("id/account_txt_unbind_phone_msg"));
        host.run("wait:1100;tap:id/account_unbind_iv_agree_check;tap:id/account_unbind_txt_unbind_phone;tap:id/tv_ok;wait:2000");
        assertTrue(ShadowToast.showedToast("账号已注销"));
        assertNull(user("13800138104"));
    }

    @Test
    public void emergencyHelpOpensTheSecurityContactsWhereOneIsAdded() throws Exception {
        logIn("13800138105");
        host.run(SETTINGS + ";tap:id/ll_help;wait:1000;tap:id/ll_contacts;wait:1500");
        assertEquals(SecurityManageContactsActivity.class, host.top().getClass());
        assertTrue(host.dump().contains("\"最多可添加三位\""));

        host.run("tap:id/addcontacts;wait:1000;type:id/et_name=王芳;type:id/mobile_phone=13700137105;tap:id/btn_sure;wait:2000");
        assertEquals(SecurityManageContactsActivity.class, host.top().getClass());
        assertEquals("13700137105", user("13800138105").contacts.get(0).get("contactPhone").getAsString());
        // the list is asked again from the stand-in in real time
        for (int i = 0; i < 100 && !host.dump().contains("\"还可以添加两位\""); i++) {
            host.idle(100);
        }
        assertTrue(host.dump().contains("\"还可以添加两位\""));
        assertTrue(host.dump().contains("\"137****7105\""));
    }

    @Test
    public void theHomeAddressPickedInTheSearchIsSavedAndShownAgain() throws Exception {
        logIn("13800138106");
        host.run(SETTINGS + ";tap:id/rl_common_address;wait:1500;tap:id/rl_home;wait:1500");
        assertEquals(SearchAddressActivity.class, host.top().getClass());
        // the pick as the search screen hands it back; one without coordinates is refused
        pick(new SearchBean());
        assertEquals("请选择具体的地址！", ShadowToast.getTextOfLatestToast());
        assertTrue(user("13800138106").addresses.isEmpty());

        host.run("tap:id/rl_home;wait:1500");
        SearchBean wangjing = new SearchBean();
        wangjing.setName("望京SOHO");
        wangjing.setDistrict("朝阳区");
        wangjing.setAddress("阜通东大街1号");
        wangjing.setAdCode("110105");
        wangjing.setLat(39.996794);
        wangjing.setLon(116.480883);
        pick(wangjing);
        assertEquals(AccountAddressActivity.class, host.top().getClass());
        assertEquals("朝阳区阜通东大街1号", user("13800138106").addresses.get(1).get("locationName").getAsString());

        host.run("back;wait:1100;tap:id/rl_common_address;wait:1500");
        assertEquals("望京SOHO", text("id/tv_home_address"));
    }

    private void pick(SearchBean place) throws Exception {
        Activity search = host.top();
        search.setResult(Activity.RESULT_OK, new Intent().putExtra("SearchBean", place));
        search.finish();
        host.run("wait:1500");
    }
}
