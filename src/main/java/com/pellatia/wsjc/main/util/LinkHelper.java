package com.pellatia.wsjc.main.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity;
import com.pellatia.wsutils.LogUtil;

import java.net.HttpURLConnection;
import java.net.URL;

public class LinkHelper {
    public static final String KEY_INTENT_ACTIVITY_CENTER = "activityCenter";
    public static final String KEY_INTENT_MAIN_HOME = "mainHome";
    public static String KEY_INTENT_WXPAYFEN = "wxPayFen";
    public static String KEY_INTENT_RUNNING_ORDER = "runningOrder";
    public static final String KEY_INTENT_PERSONAL_CENTER = "personalCenter";
    public static String KEY_PARAMETER_INTENT = "intent";
    public static String KEY_PARAMETER_WS_PAGE = "wsPage";
    public static String KEY_PARAMETER_SERVICE_TYPE = "serviceType";
    public static String KEY_ORDERID = "orderId";
    public static String KEY_ROLE_TYPE = "roleType";
    public static String KEY_IS_NEED_LOGIN = "isNeedLogin";
    public static String VALUE_CHECK_LOGIN = "1";

    private Activity mActivity;

    private LinkHelper() {

    }

    public LinkHelper(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 判断 外链跳转
     *
     * @return true 外链跳转; false 非外链跳转
     */
    public boolean isStartLink() {
        // Returns true whenever the intent carries data, even though for other links the redirect
        // lookup has only just started on another thread.
        if (mActivity == null) return false;
        Uri uri = mActivity.getIntent().getData();
        if (uri == null) return false;
        String link = uri.toString();
        LogUtil.e("isStartLink", "link:" + link);
        LogUtil.save("SplashActivity", "SplashActivity isStartlink:link is " + link);
        if (link.startsWith("wsjc://")) {
            startMainHome(Uri.parse(link));
            return true;
        }
        redirectUrl(link);
        return true;
    }


    private void redirectUrl(String link) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(link).openConnection();
                // Redirects are not followed, so the first response's Location header is read; any
                // failure, including a missing header or a network error, lands in the catch and
                // still opens home without data.
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(5000);
                String location = connection.getHeaderField("Location");
                connection.disconnect();
                startMainHome(Uri.parse(location));
            } catch (Exception e) {
                e.printStackTrace();
                startMainHome(null);
            }
        }).start();
    }

    /**
     * Attaches the uri as data when present, then finishes the current activity.
     */
    private void startMainHome(Uri uri) {
        Intent mainIntent = new Intent(this.mActivity, MainHomeActivity.class);
        if (uri != null) {
            mainIntent.setData(uri);
        }
        this.mActivity.startActivity(mainIntent);
        this.mActivity.finish();
    }


    public void startLink(Uri uri) {
        if (mActivity == null || uri == null) return;
        try {
            String link = uri.toString();
            String wsPage = uri.getQueryParameter(KEY_PARAMETER_WS_PAGE);
            String serviceType = uri.getQueryParameter(KEY_PARAMETER_SERVICE_TYPE);
            uri.getHost();

            // wsjc links to app/home are left alone; other wsjc links are re-sent unchanged.
            if (link.startsWith("wsjc://")) {
                if (!link.startsWith("wsjc://app/home")) {
                    startDeepLink(link);
                }
            } else {
                if (!TextUtils.isEmpty(serviceType) && !TextUtils.isEmpty(wsPage) && !wsPage.equals("home")) {
                    link = "wsjc://" + serviceType + "/" + wsPage + "?url=" + link;
                } else {
                    link = "wsjc://900/webview?url=" + link;
                }
                startDeepLink(link);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends an implicit VIEW intent, so intent filters choose the handler; any failure is caught
     * by startLink's try block.
     */
    private void startDeepLink(String link) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(link));
        this.mActivity.startActivity(intent);
    }


}
