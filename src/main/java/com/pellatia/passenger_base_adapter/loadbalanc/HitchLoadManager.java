/*
 * Holds the carpool gateway and H5 base URLs in static fields shared by every instance, backed by
 * persisted preferences. Each getter returns the in-memory value if set, else the stored one, else
 * the release constant, and caches the choice. Setters, setCustomHost and setEnvironment also
 * persist, while setLoadBalancingData changes memory only.
 */
package com.pellatia.passenger_base_adapter.loadbalanc;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class HitchLoadManager {
    private static final String HITCH_REQUEST_URL_SP = "HITCH_REQUEST_URL_SP";
    private static final String HITCH_WEB_URL_SP = "HITCH_WEB_URL_SP";

    private static final String HITCH_RELEASE = "https://carpoolgateway.ridecorp.example:8601";
    private static final String HITCH_WEB_RELEASE = "https://carpool.ridecorp.example";//搭车H5页面
    public static String requestUrl;
    public static String requestWebUrl;

    /**
     * The preference is read on every call, but once requestUrl is set the stored value is not
     * used. A value persisted elsewhere is therefore not picked up.
     */
    public String getRequestUrl() {
        String requestUrlSp = SharedPreferencesUtils.getPersistenceString(HITCH_REQUEST_URL_SP);
        if (TextUtils.isEmpty(requestUrl)) {
            if (TextUtils.isEmpty(requestUrlSp)) {
                requestUrl = HITCH_RELEASE;
            } else {
                requestUrl = requestUrlSp;
            }
        }
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        SharedPreferencesUtils.savePersistence(HITCH_REQUEST_URL_SP, requestUrl);
    }

    public String getRequestWebUrl() {
        String requestUrlSp = SharedPreferencesUtils.getPersistenceString(HITCH_WEB_URL_SP);
        if (TextUtils.isEmpty(requestWebUrl)) {
            if (TextUtils.isEmpty(requestUrlSp)) {
                requestWebUrl = HITCH_WEB_RELEASE;
            } else {
                requestWebUrl = requestUrlSp;
            }
        }
        return requestWebUrl;
    }

    public void setRequestWebUrl(String requestWebUrl) {
        this.requestWebUrl = requestWebUrl;
        SharedPreferencesUtils.savePersistence(HITCH_WEB_URL_SP, requestWebUrl);
    }

    public void setEnvironment(String environmentName) {
        if (TextUtils.isEmpty(environmentName)) {
            setRequestUrl(HITCH_RELEASE);
            setRequestWebUrl(HITCH_WEB_RELEASE);
        } else {
            // The environment name, for example uat, follows the first host label after a hyphen;
            // the port and the remaining domain match the release gateway.
            setRequestUrl("https://carpoolgateway-" + environmentName + ".ridecorp.example:8601");
            setRequestWebUrl("https://carpool-" + environmentName + ".ridecorp.example");
        }
    }

    public void setCustomHost(String customUrl) {
        requestUrl = customUrl;
        SharedPreferencesUtils.savePersistence(HITCH_REQUEST_URL_SP, requestUrl);
    }

    /**
     * Requires a non-null entity. The SSL URL is not persisted, so it lasts only as long as the
     * static field.
     */
    public void setLoadBalancingData(LoadBalancingEntity loadBalancingEntity) {
        requestUrl = loadBalancingEntity.getSslUrl();
    }
}
