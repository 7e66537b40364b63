package com.pellatia.ws_citypicker.model;

import com.pellatia.passenger_base_adapter.bean.DeviceBaseInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

/**
 * 城市列表请求信封：设备与用户信息，data 为业务 JSON 字符串（城市列表请求不带业务参数）
 */
public class DataBase {
    private String softVersion;
    private String sysVersion;
    private String deviceId;
    private String platform = "ANDROID";
    private String token;
    private String userId;
    private long createTime;
    private String data;

    public DataBase() {
        this(null);
    }

    public DataBase(String data) {
        this.data = data;
        this.createTime = System.currentTimeMillis();
        DeviceManager deviceManager = DeviceManager.getInstance();
        DeviceBaseInfo deviceBaseInfo = deviceManager.getDeviceBaseInfo();
        if (deviceBaseInfo != null) {
            this.softVersion = deviceBaseInfo.getVersion();
            this.sysVersion = deviceBaseInfo.getSystem();
            this.deviceId = deviceBaseInfo.getDeviceId();
        }
        if (deviceManager.getUserBaseInfo() != null) {
            this.token = deviceManager.getUserBaseInfo().getToken();
            this.userId = deviceManager.getUserBaseInfo().getUserId();
        }
    }

    public String getData() {
        return data;
    }
}
