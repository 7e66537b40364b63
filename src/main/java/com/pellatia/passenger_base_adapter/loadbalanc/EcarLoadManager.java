/*
 * Holds the passenger gateway URL and two H5 base URLs in static fields shared across instances,
 * each backed by persisted preferences. A static flag records whether load balancing supplied a
 * gateway. initLoadManager or setEnvironment sets all three URLs and clears the flag.
 * setLoadBalancingData may later override the gateway in memory and set the flag.
 */
package com.pellatia.passenger_base_adapter.loadbalanc;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class EcarLoadManager {
    private static final String ECAR_REQUEST_URL_SP = "ECAR_REQUEST_URL_SP";
    private static final String ECAR_WEB_URL_SP = "ECAR_WEB_URL_SP";
    private static final String ECAR_WEB_URL_SP_NEW = "ECAR_WEB_URL_SP_NEW";
    private static final String ECAR_ENVIRONMENT_TYPE_SP = "ECAR_ENVIRONMENT_TYPE_SP";

    public static final String ECAR_RELEASE = "https://passengerGateWay.ridecorp.example:8601";
    private static String WEB_RELEASE = "https://carMobile.ridecorp.example/carMobile";//订车H5页面
    private static String WEB_RELEASE_NEW = "https://passenger-h5.ridecorp.example/";//新的乘客H5页面
    public static String requestUrl;
    public static String requestWebUrl;
    public static String requestWebUrlNew;
    /**
     * Shared by all instances; true only after setLoadBalancingData has accepted a non-empty SSL
     * URL since the last setEnvironment.
     */
    public static boolean loadSuccess;//负载均衡请求状态
    private int projectType = 10000;

    public void setRequestUrl(String url) {
        this.requestUrl = url;
        SharedPreferencesUtils.savePersistence(ECAR_REQUEST_URL_SP, url);
    }

    public void setRequestWebUrl(String url) {
        this.requestWebUrl = url;
        SharedPreferencesUtils.savePersistence(ECAR_WEB_URL_SP, url);
    }

    public String getRequestWebUrl() {
        // Unlike getRequestUrl, this returns the release default without caching it, so with
        // nothing stored each call rereads the preference. A stored value is cached in the static
        // field.
        if (TextUtils.isEmpty(requestWebUrl)) {
            requestWebUrl = SharedPreferencesUtils.getPersistenceString(ECAR_WEB_URL_SP);
            if (TextUtils.isEmpty(requestWebUrl))
                return WEB_RELEASE;
            else
                return requestWebUrl;
        } else
            return requestWebUrl;
    }

    public void setRequestWebUrlNew(String url) {
        this.requestWebUrlNew = url;
        SharedPreferencesUtils.savePersistence(ECAR_WEB_URL_SP_NEW, url);
    }

    public String getRequestWebUrlNew() {
        if (TextUtils.isEmpty(requestWebUrlNew)) {
            requestWebUrlNew = SharedPreferencesUtils.getPersistenceString(ECAR_WEB_URL_SP_NEW);
            if (TextUtils.isEmpty(requestWebUrlNew))
                return WEB_RELEASE_NEW;
            else
                return requestWebUrlNew;
        } else
            return requestWebUrlNew;
    }

    /**
     * Only when isDebug is true is environmentName honored; otherwise null is passed, which
     * selects the release URLs.
     */
    public void initLoadManager(boolean isDebug, String environmentName) {
        if (isDebug) {
            setEnvironment(environmentName);
        } else {
            setEnvironment(null);
        }
    }

    public void setEnvironment(String environmentName) {
        // Cleared first so isLoadSuccess stays false until load balancing supplies a gateway again
        // for the new URLs.
        loadSuccess = false;
        if (TextUtils.isEmpty(environmentName)) {
            setRequestUrl(ECAR_RELEASE);
            setRequestWebUrl(WEB_RELEASE);
            setRequestWebUrlNew(WEB_RELEASE_NEW);
        } else {
            // A non-empty name such as test is inserted with a hyphen after the first host label
            // of each release URL.
            setRequestUrl("https://passengergateway-" + environmentName + ".ridecorp.example:8601");
            setRequestWebUrl("https://carMobile-" + environmentName + ".ridecorp.example/carMobile");
            setRequestWebUrlNew("https://passenger-h5-" + environmentName + ".ridecorp.example");
        }
    }

    public void setCustomHost(String customUrl) {
        requestUrl = customUrl;
        SharedPreferencesUtils.savePersistence(ECAR_REQUEST_URL_SP, requestUrl);
    }

    public boolean isLoadSuccess() {
        return loadSuccess;
    }

    public void setLoadBalancingData(LoadBalancingEntity loadBalancingEntity) {
        // A null entity or an empty SSL URL leaves both the gateway and the flag unchanged. An
        // accepted URL is kept in memory only and is not persisted.
        if (loadBalancingEntity == null || TextUtils.isEmpty(loadBalancingEntity.getSslUrl())) {
            return;
        }
        requestUrl = loadBalancingEntity.getSslUrl();
        loadSuccess = true;
    }

    public String getRequestUrl() {
        String requestUrlSP = SharedPreferencesUtils.getPersistenceString(ECAR_REQUEST_URL_SP);
        if (TextUtils.isEmpty(requestUrl)) {
            if (TextUtils.isEmpty(requestUrlSP)) {
                requestUrl = ECAR_RELEASE;
            } else {
                requestUrl = requestUrlSP;
            }
        }
        return requestUrl;
    }

}
