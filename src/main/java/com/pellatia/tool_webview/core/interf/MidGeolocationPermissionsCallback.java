package com.pellatia.tool_webview.core.interf;

/**
 * 网页定位权限的应答，与内核无关的形式
 */
public interface MidGeolocationPermissionsCallback {

    /**
     * @param origin 请求定位的网页源
     * @param allow  是否允许
     * @param retain 是否记住此次选择
     */
    void invoke(String origin, boolean allow, boolean retain);
}
