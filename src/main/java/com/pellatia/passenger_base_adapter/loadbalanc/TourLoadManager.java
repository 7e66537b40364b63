/*
 * Resolves the API gateway and web URLs for this service line and caches them in static fields,
 * with shared preferences as the fallback. Unlike the other managers, the getters return the
 * static field whenever it is non-empty. They consult preferences only when the field is null or
 * empty, such as right after the process starts. setEnvironment derives both URLs from an env
 * name, and each setter persists its value.
 */
package com.pellatia.passenger_base_adapter.loadbalanc;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class TourLoadManager {

    private static final String TOUR_RELEASE = "https://shanglvgateway.carservice.example:9801";
    private static final String TOUR_REQUEST_URL_SP = "TOUR_REQUEST_URL_SP";

    private static final String TOUR_WEB_RELEASE = "https://shanglv.carservice.example";
    private static final String TOUR_WEB_URL_SP = "TOUR_WEB_URL_SP";

    public static String requestUrl;
    public static String requestWebUrl;

    public String getRequestUrl() {
        String urlFromSp = SharedPreferencesUtils.getPersistenceString(TOUR_REQUEST_URL_SP);
        if (TextUtils.isEmpty(requestUrl)) {
            if (TextUtils.isEmpty(urlFromSp)) {
                requestUrl = TOUR_RELEASE;
            } else {
                requestUrl = urlFromSp;
            }
        }
        return requestUrl;
    }

    /**
     * 直接设置请求地址并保存
     */
    public void setRequestUrl(String requestUrl) {
        // requestUrl is static, so assigning through this writes the field shared by all
        // TourLoadManager instances.
        this.requestUrl = requestUrl;
        SharedPreferencesUtils.savePersistence(TOUR_REQUEST_URL_SP, requestUrl);
    }

    public String getRequestWebUrl() {
        String webUrlFromSp = SharedPreferencesUtils.getPersistenceString(TOUR_WEB_URL_SP);
        if (TextUtils.isEmpty(requestWebUrl)) {
            if (TextUtils.isEmpty(webUrlFromSp)) {
                requestWebUrl = TOUR_WEB_RELEASE;
            } else {
                requestWebUrl = webUrlFromSp;
            }
        }
        return requestWebUrl;
    }

    public void setRequestWebUrl(String requestWebUrl) {
        TourLoadManager.requestWebUrl = requestWebUrl;
        SharedPreferencesUtils.savePersistence(TOUR_WEB_URL_SP, requestWebUrl);

    }

    public TourLoadManager() {

    }

    public void setEnvironment(String env) {
        if (TextUtils.isEmpty(env)) {
            setRequestUrl(TOUR_RELEASE);
            setRequestWebUrl(TOUR_WEB_RELEASE);
        } else {
            setRequestUrl("https://shanglvgateway-" + env + ".carservice.example:9801");
            setRequestWebUrl("https://shanglv-" + env + ".carservice.example");
        }
    }

    public void setCustomHost(String host) {
        this.requestUrl = host;
        SharedPreferencesUtils.savePersistence(TOUR_REQUEST_URL_SP, requestUrl);
    }


    /**
     * The URL is set in the static field only. Because getRequestUrl returns a non-empty field
     * as-is, this value holds until the process ends, while preferences keep the earlier one.
     */
    public void setLoadBalancingData(LoadBalancingEntity loadBalancingData) {
        requestUrl = loadBalancingData.getSslUrl();
    }

}
