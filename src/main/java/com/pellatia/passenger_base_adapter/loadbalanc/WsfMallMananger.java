/*
 * Chooses the web URL for this service line from an environment name and saves it in shared
 * preferences. The getter reads only preferences, so a URL saved in an earlier run is returned
 * after a restart.
 */
package com.pellatia.passenger_base_adapter.loadbalanc;

import android.text.TextUtils;

import com.pellatia.wsutils.SharedPreferencesUtils;

public class WsfMallMananger {

    public static String requestWebUrl = "";

    private static final String WSF_WEB_RELEASE = "https://m.mallservice.example/";
    public static final String WSFMALL_WEB_URL_SP = "WSFMALL_WEB_URL_SP";

    public WsfMallMananger() {

    }

    public void setEnvironment(String env) {
        if (TextUtils.isEmpty(env)) {
            requestWebUrl = WSF_WEB_RELEASE;
        } else {
            requestWebUrl = "https://m-" + env + ".mallservice.example/";
        }
        SharedPreferencesUtils.savePersistence(WSFMALL_WEB_URL_SP, requestWebUrl);
    }


    /**
     * 获取最后使用的webUrl
     */
    public String getRequestWebUrl() {

        // The static requestWebUrl field is not consulted here. An empty or missing stored value
        // falls back to WSF_WEB_RELEASE.
        String url = SharedPreferencesUtils.getPersistenceString(WSFMALL_WEB_URL_SP);
        if (TextUtils.isEmpty(url)) {
            return WSF_WEB_RELEASE;
        } else {
            return url;
        }
    }
}
