/*
 * Keeps the API and web URLs for this service line in static fields that start as empty strings.
 * setEnvironment derives both from an env name and saves them to preferences, while setBaseUrl and
 * setLoadBalancingData change only the in-memory API URL. The getters return the fields directly
 * and never read preferences, so the saved values are only written here.
 */
package com.pellatia.passenger_base_adapter.loadbalanc;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class UserCenterLoadManager {

    public static final String USER_CENTEN_RELEASE = "https://passengerGateWay.carservice.example:8601";
    private static final String H5_RELEASE = "https://carMobile.carservice.example/carMobile";

    //存本地url
    private static final String USER_REQUEST_URL_SP = "USER_REQUEST_URL_SP";
    private static final String USER_WEB_URL_SP = "USER_WEB_URL_SP";

    public static String requestUrl = "";
    public static String requestWebUrl = "";

    /**
     * This assigns the static field without persisting, so the value is lost when the process
     * ends.
     */
    public void setBaseUrl(String baseUrl) {
        this.requestUrl = baseUrl;
    }


    public void setLoadBalancingData(LoadBalancingEntity loadBalancingData) {
        this.requestUrl = loadBalancingData.getSslUrl();
    }

    /**
     * Returns "" until a setter or setEnvironment has run.
     */
    public String getRequestUrl() {
        return requestUrl;
    }


    public String getWebUrl() {
        return requestWebUrl;
    }

    public void setEnvironment(String env) {

        if (TextUtils.isEmpty(env)) {
            requestUrl = USER_CENTEN_RELEASE;
            requestWebUrl = H5_RELEASE;
        } else {
            requestUrl = "https://passengergateway-" + env + ".carservice.example:8601";
            requestWebUrl = "https://carMobile-" + env + ".carservice.example/carMobile";
        }

        SharedPreferencesUtils.savePersistence(USER_REQUEST_URL_SP, requestUrl);
        SharedPreferencesUtils.savePersistence(USER_WEB_URL_SP, requestWebUrl);
    }

    public void setCustomHost(String host) {
        this.requestUrl = host;
        SharedPreferencesUtils.savePersistence(USER_REQUEST_URL_SP, requestUrl);
    }

}
