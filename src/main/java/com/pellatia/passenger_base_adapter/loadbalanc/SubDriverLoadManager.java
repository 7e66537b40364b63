/*
 * Builds the API gateway URL and the web page URL for this service line from an environment name
 * and saves both in shared preferences. The getters read preferences first, so the last saved
 * value wins over the static fields. They fall back to the release constants when nothing is
 * stored. setCustomHost and setRequestUrl replace only the API URL and also persist it.
 */
package com.pellatia.passenger_base_adapter.loadbalanc;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class SubDriverLoadManager {

    public static final String SUBDRIVER_RELEASE = "https://daijiacarownergateway.carservice.example:8601";
    private static final String SUBDRIVER_REQUEST_URL_SP_NEW = "SUBDRIVER_REQUEST_URL_SP_NEW";

    private static final String SUBDRIVER_WEB_RELEASE = "https://designated.carservice.example/home";
    private static final String SUBDRIVER_WEB_URL_SP_NEW = "SUBDRIVER_WEB_URL_SP_NEW";

    /**
     * This field is static, so it is shared by every SubDriverLoadManager instance, including the
     * throwaway ones LoadBalanceManager may create.
     */
    public static String requestUrl;
    public static String requestWebUrl = SUBDRIVER_WEB_RELEASE;

    public SubDriverLoadManager() {
    }

    public void setEnvironment(String env) {
        if (TextUtils.isEmpty(env)) {
            setRequestUrl(SUBDRIVER_RELEASE);
            setRequestWebUrl(SUBDRIVER_WEB_RELEASE);
        } else {
            setRequestUrl("https://daijiacarownergateway-" + env + ".carservice.example:8601");
            setRequestWebUrl("https://designated-" + env + ".carservice.example/home");
        }
        SharedPreferencesUtils.savePersistence(SUBDRIVER_REQUEST_URL_SP_NEW, requestUrl);
        SharedPreferencesUtils.savePersistence(SUBDRIVER_WEB_URL_SP_NEW, requestWebUrl);
    }

    public void setCustomHost(String host) {
        this.requestUrl = host;
        SharedPreferencesUtils.savePersistence(SUBDRIVER_REQUEST_URL_SP_NEW, requestUrl);
    }

    /**
     * This sets only the static field and writes nothing to preferences. getRequestUrl reads
     * preferences first and copies what it finds into this field.
     */
    public void setLoadBalancingData(LoadBalancingEntity loadBalancingData) {
        requestUrl = loadBalancingData.getSslUrl();
    }

    public void setRequestUrl(String requestUrl) {
        SubDriverLoadManager.requestUrl = requestUrl;
        SharedPreferencesUtils.savePersistence(SUBDRIVER_REQUEST_URL_SP_NEW, requestUrl);
    }

    /**
     * The stored value, or SUBDRIVER_RELEASE when none is stored or it is empty, is copied into
     * requestUrl and returned. The current field value never affects the result.
     */
    public String getRequestUrl() {
        String urlFromSp = SharedPreferencesUtils.getPersistenceString(SUBDRIVER_REQUEST_URL_SP_NEW);
        if (TextUtils.isEmpty(urlFromSp)) {
            requestUrl = SUBDRIVER_RELEASE;
        } else {
            requestUrl = urlFromSp;
        }
        return requestUrl;
    }

    public void setRequestWebUrl(String requestWebUrl) {
        SubDriverLoadManager.requestWebUrl = requestWebUrl;
        SharedPreferencesUtils.savePersistence(SUBDRIVER_WEB_URL_SP_NEW, requestWebUrl);
    }

    /**
     * This works the same way as getRequestUrl: the stored web URL, or SUBDRIVER_WEB_RELEASE when
     * it is empty, overwrites requestWebUrl.
     */
    public String getRequestWebUrl() {
        String webUrlFromSp = SharedPreferencesUtils.getPersistenceString(SUBDRIVER_WEB_URL_SP_NEW);
        if (TextUtils.isEmpty(webUrlFromSp)) {
            requestWebUrl = SUBDRIVER_WEB_RELEASE;
        } else {
            requestWebUrl = webUrlFromSp;
        }
        return requestWebUrl;
    }

}
