package com.pellatia.passenger_base_adapter.http.response;

import com.pellatia.passenger_base_adapter.bean.DeviceBaseInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

/**
 * 请求实体 (envelope of every passenger request)
 * data holds the request's own JSON as a string, url its relative path. Device, version and
 * login fields are read from DeviceManager when the envelope is made.
 */
public class DataBase<T> {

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

    public DataBase(String data) {
        this(data, null);
    }

    public DataBase(String data, String url) {
        this.data = data;
        this.url = url;
        this.createTime = System.currentTimeMillis();
        DeviceManager deviceManager = DeviceManager.getInstance();
        DeviceBaseInfo deviceBaseInfo = deviceManager.getDeviceBaseInfo();
        if (deviceBaseInfo != null) {
            this.softVersion = deviceBaseInfo.getVersion();
            this.sysVersion = deviceBaseInfo.getSystem();
            this.deviceId = deviceBaseInfo.getDeviceId();
            this.channel = deviceBaseInfo.getChannel();
        }
        this.token = deviceManager.getUserBaseInfo().getToken();
        this.userId = deviceManager.getUserBaseInfo().getUserId();
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

}
