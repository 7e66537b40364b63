/*
 * Holds the car-life gateway and H5 base URLs in static fields shared by every instance, backed by
 * persisted preferences. Getters prefer the in-memory value, then the persisted one, then the
 * release constant. Setters and setEnvironment write both memory and preferences, while
 * setLoadBalancingData only changes memory.
 */
package com.pellatia.passenger_base_adapter.loadbalanc;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class CarLifeLoadManager {
    private static final String CAR_LIFE_REQUEST_URL_SP = "CAR_LIFE_REQUEST_URL_SP";
    private static final String CAR_LIFE_WEB_URL_SP = "CAR_LIFE_WEB_URL_SP";

    private static final String CAR_LIFE_RELEASE = "https://carlifegateway.ridecorp.example:9801";
    private static final String CAR_LIFE_WEB_RELEASE = "https://carlife.ridecorp.example";//车生活H5页面
    public static String requestUrl;
    public static String requestWebUrl;

    /**
     * Once requestUrl is non-empty, the stored value is read but ignored. For example, empty
     * memory and an empty preference yield the release gateway, which is then cached in the static
     * field.
     */
    public String getRequestUrl() {
        String requestUrlSp = SharedPreferencesUtils.getPersistenceString(CAR_LIFE_REQUEST_URL_SP);
        if (TextUtils.isEmpty(requestUrl)) {
            if (TextUtils.isEmpty(requestUrlSp)) {
                requestUrl = CAR_LIFE_RELEASE;
            } else {
                requestUrl = requestUrlSp;
            }
        }
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        SharedPreferencesUtils.savePersistence(CAR_LIFE_REQUEST_URL_SP, requestUrl);
    }

    public String getRequestWebUrl() {
        String requestUrlSp = SharedPreferencesUtils.getPersistenceString(CAR_LIFE_WEB_URL_SP);
        if (TextUtils.isEmpty(requestWebUrl)) {
            if (TextUtils.isEmpty(requestUrlSp)) {
                requestWebUrl = CAR_LIFE_WEB_RELEASE;
            } else {
                requestWebUrl = requestUrlSp;
            }
        }
        return requestWebUrl;
    }

    public void setRequestWebUrl(String requestWebUrl) {
        this.requestWebUrl = requestWebUrl;
        SharedPreferencesUtils.savePersistence(CAR_LIFE_WEB_URL_SP, requestWebUrl);
    }

    public void setEnvironment(String environmentName) {
        if (TextUtils.isEmpty(environmentName)) {
            setRequestUrl(CAR_LIFE_RELEASE);
            setRequestWebUrl(CAR_LIFE_WEB_RELEASE);
        } else {
            // A name such as uat is joined with a hyphen after the first host label of each
            // release URL, keeping the rest of the host and the gateway port.
            setRequestUrl("https://carlifegateway-" + environmentName + ".ridecorp.example:9801");
            setRequestWebUrl("https://carlife-" + environmentName + ".ridecorp.example");
        }
    }

    public void setCustomHost(String customUrl) {
        requestUrl = customUrl;
        SharedPreferencesUtils.savePersistence(CAR_LIFE_REQUEST_URL_SP, requestUrl);
    }

    /**
     * Replaces only the in-memory gateway URL; once the static field is lost, getRequestUrl falls
     * back to the persisted value.
     */
    public void setLoadBalancingData(LoadBalancingEntity loadBalancingEntity) {
        requestUrl = loadBalancingEntity.getSslUrl();
    }
}
