/*
 * Holds the freight gateway and H5 base URLs in static fields shared by all instances, backed by
 * persisted preferences. It also maps a URL to a display label for its environment. Getters fall
 * back from memory to the stored value to the release constant and cache the result.
 * setEnvironment and the setters persist; setLoadBalancingData does not.
 */
package com.pellatia.passenger_base_adapter.loadbalanc;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class FreightLoadManager {
    private static final String FREIGHT_REQUEST_URL_SP = "FREIGHT_REQUEST_URL_SP";
    private static final String FREIGHT_WEB_URL_SP = "FREIGHT_WEB_URL_SP";

    private static final String FREIGHT_RELEASE = "https://express.freightco.example/passenger";
    private static final String WEB_RELEASE = "https://m.freightco.example";//货运H5页面
    public static String requestUrl;
    public static String requestWebUrl;

    public String getRequestWebUrl() {
        String requestWebUrlSp = SharedPreferencesUtils.getPersistenceString(FREIGHT_WEB_URL_SP);
        if (TextUtils.isEmpty(requestWebUrl)) {
            if (TextUtils.isEmpty(requestWebUrlSp)) {
                requestWebUrl = WEB_RELEASE;
            } else {
                requestWebUrl = requestWebUrlSp;
            }
        }
        return requestWebUrl;
    }

    public void setRequestWebUrl(String requestWebUrl) {
        this.requestWebUrl = requestWebUrl;
        SharedPreferencesUtils.savePersistence(FREIGHT_WEB_URL_SP, requestWebUrl);
    }

    public String getRequestUrl() {
        String requestUrlSp = SharedPreferencesUtils.getPersistenceString(FREIGHT_REQUEST_URL_SP);
        if (TextUtils.isEmpty(requestUrl)) {
            if (TextUtils.isEmpty(requestUrlSp)) {
                requestUrl = FREIGHT_RELEASE;
            } else {
                requestUrl = requestUrlSp;
            }
        }
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        SharedPreferencesUtils.savePersistence(FREIGHT_REQUEST_URL_SP, requestUrl);
    }

    /**
     * An empty or null name selects the release URLs. Otherwise the name, for example dev, is
     * hyphenated onto the first host label of both URLs.
     */
    public void setEnvironment(String environmentName) {
        if (TextUtils.isEmpty(environmentName)) {
            setRequestUrl(FREIGHT_RELEASE);
            setRequestWebUrl(WEB_RELEASE);
        } else {
            setRequestUrl("https://express-" + environmentName + ".freightco.example/passenger");
            setRequestWebUrl("https://m-" + environmentName + ".freightco.example");
        }
    }

    public void setCustomHost(String customUrl) {
        requestUrl = customUrl;
        SharedPreferencesUtils.savePersistence(FREIGHT_REQUEST_URL_SP, requestUrl);
    }

    /**
     * The entity must be non-null; its SSL URL replaces the in-memory gateway only.
     */
    public void setLoadBalancingData(LoadBalancingEntity loadBalancingEntity) {
        requestUrl = loadBalancingEntity.getSslUrl();
    }

    /**
     * freightUrl must be non-null. Substrings are tested anywhere in the URL, in the order dev,
     * mock, test, uat, and the first match wins. A URL containing both dev and test gets the dev
     * label; one containing none of them gets the production label.
     */
    public String getEnvironmentName(String freightUrl) {
        String environmentStr;
        if (freightUrl.contains("dev")) {
            environmentStr = "货运开发环境";
        } else if (freightUrl.contains("mock")) {
            environmentStr = "货运Mock环境";
        } else if (freightUrl.contains("test")) {
            environmentStr = "货运测试环境";
        } else if (freightUrl.contains("uat")) {
            environmentStr = "货运预生产环境";
        } else {
            environmentStr = "货运生产环境";
        }
        return environmentStr;
    }
}
