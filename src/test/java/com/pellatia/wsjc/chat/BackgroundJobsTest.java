package com.pellatia.wsjc.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.standin.server.StandinServer;
import com.pellatia.wsjc.host.AppHost;
import com.pellatia.wsutils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The program's background jobs: event tracking and its upload, the push token report, the app update check and download. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class BackgroundJobsTest {
    private static final String START = "start;tap:id/check_policy;tap:id/tv_agree;wait:2000";
    private AppHost host;

    @AfterClass
    public static void stopBackend() {
        AppHost.afterClass();
    }

    @Before
    public void setUp() throws Exception {
        host = AppHost.setUp("jobs", "23.1185,113.3258");
        // the update library's singleton watches the activities of the Application it first saw: a fresh process here
        java.lang.reflect.Field instance = com.demo.update_apk_library.AppUpdateApplication.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        System.clearProperty("wsjc.location");
    }

    private static JsonObject data(String answer) {
        return JsonParser.parseString(JsonParser.parseString(answer).getAsJsonObject().get("data").getAsString()).getAsJsonObject();
    }

    private JsonObject jobs() throws Exception {
        return data(StandinServer.shared().call("/__standin/jobs", null, ""));
    }

    /** Polls the stand-in until what the app sent in the background shows there. */
    private JsonArray awaitJobs(String kind) throws Exception {
        for (int i = 0; i < 160 && jobs().getAsJsonArray(kind).size() == 0; i++) {
            host.idle(100);
            host.settle();
        }
        return jobs().getAsJsonArray(kind);
    }

    /** Polls until the view shows (the version check answers over the network). */
    private Object await(String spec) throws Exception {
        for (int i = 0; i < 120 && host.find(spec) == null; i++) {
            host.idle(100);
            host.settle();
        }
        return host.find(spec);
    }

    private List<JsonObject> storedEvents() {
        List<JsonObject> list = new ArrayList<>();
        Uri uri = Uri.parse("content://" + host.app().getPackageName() + ".WsDataContentProvider/events");
        try (Cursor c = host.app().getContentResolver().query(uri, new String[]{"_id", "data"}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                list.add(JsonParser.parseString(c.getString(1)).getAsJsonObject());
            }
        }
        return list;
    }

    @Test
    public void theEventsOfALoginAreStoredAndUploaded() throws Exception {
        host.run("set:wsjc.location=23.1185,113.3258;" + AppHost.logIn("13800138802"));
        JsonArray uploaded = awaitJobs("events");
        assertTrue("the first batch reached the stand-in", uploaded.size() > 0);
        List<JsonObject> all = storedEvents();
        for (JsonElement e : uploaded) {
            all.add(e.getAsJsonObject());
        }
        boolean login = false;
        for (JsonObject e : all) {
            login |= "Login".equals(e.getAsJsonObject("preset_properties").get("events_id").getAsString());
        }
        assertTrue("the login event, stored or uploaded: " + all, login);
    }

    /**
     * The launch advert of data.json: the home's advert list records it, the next start downloads its picture from the
     * stand-in, and the start after that shows it on the splash (with its countdown) before home.
     */
    @Test
    public void theLaunchAdvertIsDownloadedAndShownAtALaterStart() throws Exception {
        host.run("set:wsjc.location=23.1185,113.3258;" + AppHost.logIn("13800138806") + ";start;wait:3000");
        assertTrue("the picture downloaded", host.waitUntil(() -> {
            MessageBean kept = (MessageBean) SharedPreferencesUtils.getPersistenceObject("SP_LAUNCHER_MESSAGE_BEAN");
            return kept != null && new File(kept.getImgSaveUrl()).length() > 0;
        }, 20000));
        host.run("start;wait:1000");
        assertNotNull(await("id/splash_time"));
        assertTrue(host.dump().contains("跳过\""));
        // the picture was kept from the stand-in, so the details bar of the advert shows too
        assertNotNull(host.find("id/ll_splash_details"));
        assertTrue(host.waitUntil(() -> host.top() instanceof com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity, 20000));
    }

    @Test
    public void theLogIsUploadedFromTheSettings() throws Exception {
        // the second tap comes within 10 s of the first: refused
        host.run(AppHost.logIn("13800138804") + ";tap:text/我的;wait:1500;tap:id/iv_person_set;wait:1500;"
                + "tap:id/tv_account_update_log;tap:id/tv_account_update_log");
        JsonArray logs = awaitJobs("logs");
        host.idle(1000);
        logs = jobs().getAsJsonArray("logs");
        assertEquals("one report", 1, logs.size());
        assertEquals("log.zip", logs.get(0).getAsJsonObject().get("fileName").getAsString());
    }

    @Test
    public void thePushTokenIsReported() throws Exception {
        host.run(START);
        // this install's token (the push stand-in keeps it in its preferences), on the other-brands channel; the stand-in
        // also holds the tokens of the installs of this class's earlier tests
        JsonObject reg = null;
        for (int i = 0; i < 400 && reg == null; i++) {
            host.idle(100);
            host.settle();
            String token = host.app().getSharedPreferences("tuiofflinepush", 0).getString("token", null);
            for (JsonElement e : jobs().getAsJsonArray("pushTokens")) {
                if (e.getAsJsonObject().get("regId").getAsString().equals(token)) {
                    reg = e.getAsJsonObject();
                }
            }
        }
        assertNotNull("the token reached the stand-in", reg);
        assertEquals("2002", reg.get("pushChannel").getAsString());
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndChecked() throws Exception {
        host.run("standin:/__standin/appVersion?versionNum=999&description=修复已知问题;" + START);
        assertNotNull("the update dialog", await("text/立即更新"));
        assertNotNull("not forced: it may wait", host.find("text/以后再说"));
        assertNotNull(host.find("text/修复已知问题"));
        // the download ends in the system's package installer, which is not here: its intent is read, not launched
        host.find("text/立即更新").performClick();
        Intent install = null;
        for (int i = 0; i < 100 && install == null; i++) {
            host.idle(100);
            install = shadowOf(host.app()).getNextStartedActivity();
        }
        assertNull("one check at the start: no second dialog stays", host.find("text/立即更新"));
        File apk = new File(new File(host.app().getExternalCacheDir(), "WS_APK"), "update_999.apk");
        assertTrue("the package downloaded and its MD5 matched", apk.isFile());
        assertNotNull("handed to the installer", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aForcedUpdateWithAWrongFileIsRefused() throws Exception {
        host.run("standin:/__standin/appVersion?versionNum=998&updateForce=1&apkMD5=00000000000000000000000000000000;" + START);
        assertNotNull(await("text/立即更新"));
        assertNull("a forced update cannot be put off", host.find("text/以后再说"));
        host.run("tap:text/立即更新");
        for (int i = 0; i < 100 && !"安装包校验失败，请重新下载".equals(ShadowToast.getTextOfLatestToast()); i++) {
            host.idle(100);
            host.settle();
        }
        assertEquals("安装包校验失败，请重新下载", ShadowToast.getTextOfLatestToast());
        File apk = new File(new File(host.app().getExternalCacheDir(), "WS_APK"), "update_998.apk");
        assertFalse("the file that failed the check is removed", apk.exists());
    }
}
