package com.pellatia.middleware.appcommon.loadbalance.manager;

import android.text.TextUtils;

/**
 * 一个业务组件的网关地址与 H5 地址。
 * 环境后缀为空时使用正式环境地址；否则把后缀拼进主机名，如 "test" 得到 xxxgateway-test。
 */
public class ModuleLoadManager {

    private final String scheme;
    private final String requestHost;
    private final String requestDomain;
    private final String requestPort;
    private final String webHost;
    private final String webDomain;
    private final String webPath;

    private String environmentHostSuffix;
    private String requestUrl;
    private String requestWebUrl;

    /**
     * @param requestHost   网关主机名前缀，如 carlifegateway
     * @param requestDomain 网关域名，如 .ridecorp.example
     * @param requestPort   网关端口（含冒号），无端口时为空串
     * @param webHost       H5 主机名前缀
     * @param webDomain     H5 域名
     * @param webPath       H5 地址的路径部分（可为空串）
     */
    ModuleLoadManager(String requestHost, String requestDomain, String requestPort,
                      String webHost, String webDomain, String webPath) {
        this.scheme = "https://";
        this.requestHost = requestHost;
        this.requestDomain = requestDomain;
        this.requestPort = requestPort;
        this.webHost = webHost;
        this.webDomain = webDomain;
        this.webPath = webPath;
        setEnvironmentHostSuffix(null);
    }

    /**
     * 配置环境域名后缀，同时重建网关地址与 H5 地址
     */
    public void setEnvironmentHostSuffix(String environmentHostSuffix) {
        this.environmentHostSuffix = environmentHostSuffix;
        String suffix = TextUtils.isEmpty(environmentHostSuffix) ? "" : "-" + environmentHostSuffix;
        requestUrl = scheme + requestHost + suffix + requestDomain + requestPort;
        requestWebUrl = scheme + webHost + suffix + webDomain + webPath;
    }

    public String getEnvironmentHostSuffix() {
        return environmentHostSuffix;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getRequestWebUrl() {
        return requestWebUrl;
    }

    public void setRequestWebUrl(String requestWebUrl) {
        this.requestWebUrl = requestWebUrl;
    }
}
