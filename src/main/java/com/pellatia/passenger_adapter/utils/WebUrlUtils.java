package com.pellatia.passenger_adapter.utils;

import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;

/**
 * 乘客 H5 页面的根地址
 */
public class WebUrlUtils {

    /**
     * 订车 H5 根地址
     */
    public static String getWebUrl() {
        return trimEnd(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl());
    }

    /**
     * "new" 取新版乘客 H5 根地址，其余取订车 H5 根地址。结尾不带 "/"，调用方直接拼 "/path"
     */
    public static String getWebUrl(String type) {
        if ("new".equals(type)) {
            return trimEnd(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrlNew());
        }
        return getWebUrl();
    }

    private static String trimEnd(String url) {
        if (url == null) {
            return "";
        }
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }
}
