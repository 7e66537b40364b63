package com.pellatia.cashier.http.response;

import java.io.Serializable;

/**
 * 请求实体 (envelope of every cashier request)
 * The host app hands it over as JSON through CashierManage.init; data holds the request's own JSON
 * as a string and url its relative path, both overwritten for every request by RetrofitUtils.
 * Serializable so that CashierManage can persist it.
 */
public class DataBase implements Serializable {

    private String softVersion;

    private String sysVersion;

    private String deviceId;

    private String platform = "ANDROID";

    private String channel;

    private String channelId;

    private String token;

    private String userId;

    private String areaCode;

    private long createTime;

    private String data;

    private String url;

    public String getSoftVersion() {
        return softVersion;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setData(String data) {
        this.data = data;
        // Each request is stamped with the time its body was built.
        this.createTime = System.currentTimeMillis();
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
