package com.pellatia.tcamap.utils.net;

import com.google.gson.Gson;
import com.pellatia.passenger_base_adapter.bean.DeviceBaseInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

/**
 * 地图服务请求/应答信封：data 为业务 JSON 字符串，应答的 code 为 1 表示成功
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
    private String url;
    private int code;
    private String msg;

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

    public String getUrl() {
        return url;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * data 解析成对象；data 为空或不是该类型的 JSON 时返回 null
     */
    public <T> T getDataBean(Class<T> tClass) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(data, tClass);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
