/*
 * Holds map-module settings as mutable static state: a debug flag, a default gateway domain, an
 * API path and four order state codes. requestUrl builds a full request address by putting a base
 * URL in front of a relative path. It uses the base stored in shared preferences under a fixed
 * key, and falls back to DOMAIN_URL when that stored value is empty or missing. setDomainUrl
 * changes only the fallback.
 */
package com.pellatia.map_export.constant;

import android.text.TextUtils;

import com.pellatia.wsutils.SharedPreferencesUtils;

public class MapConstant {

    public static boolean DEBUG;
    /**
     * 接口封装规则： 需要传入到具体 功能工具类中的参数：Api 自定义参数命名（服务于工具类） 需要传入到Http处理的请求地址： 英文写注释写 自定义 如：MAP_NEARCAR
     * （服务于http地址）
     */

    public static String DOMAIN_URL = "https://gateway-uat.example:8601";
    private static final String ECAR_REQUEST_URL_SP = "ECAR_REQUEST_URL_SP";

    public static String requestUrl(String relativeUrl) {
        String url = SharedPreferencesUtils.getPersistenceString(ECAR_REQUEST_URL_SP);
        if (!TextUtils.isEmpty(url)) {
            return url + relativeUrl;
        }
        return DOMAIN_URL + relativeUrl;
    }

    public static boolean isDEBUG() {
        return DEBUG;
    }

    public static void setDEBUG(boolean DEBUG) {
        MapConstant.DEBUG = DEBUG;
    }

    public static void setDomainUrl(String domainUrl) {
        DOMAIN_URL = domainUrl;
    }


    public static class Api {
        //地图接口路径
        public static final String MAP_NEARCAR = "/mapService/dispatch/nearby/car/time";             //MAP_NEARCAR 附近车辆请求

    }

    /**
     * Codes 1 to 4 are the values listed for the sctxState field of MapBean.SCTXBean.
     */
    public static class SCTXState {
        public static final int SCTX_ORDER_STATUS_PICKUPPASSENGER = 1;            // 接乘客（上车前）
        public static final int SCTX_ORDER_STATUS_WAITPASSENGER = 2;           //等待
        public static final int SCTX_ORDER_STATUS_PASSENGERONBOARD = 3;         // 送乘客（上车后）
        public static final int SCTX_ORDER_STATUS_ORDERCOMPLETE = 4;           //结束
    }
}
