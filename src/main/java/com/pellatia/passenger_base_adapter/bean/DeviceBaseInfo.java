package com.pellatia.passenger_base_adapter.bean;

import android.text.TextUtils;

import com.pellatia.wsutils.SystemUtils;

import java.io.Serializable;

/**
 * 设备信息 (filled by DeviceManager.initDeviceBaseInfo)
 */
public class DeviceBaseInfo implements Serializable {

    /**
     * 平台 1 = Android
     */
    private int platform = 1;
    private String deviceId;
    private String brand;
    /**
     * 版本号 (version code as text)
     */
    private String version;
    private String versionName;
    private String system;
    private String model;
    private String display;
    private int height;
    private int width;
    /**
     * 渠道
     */
    private String channel;
    private String iMsi;

    public int getPlatform() {
        return platform;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The version code; 0 when it is not known.
     */
    public int getVersionCode() {
        if (TextUtils.isEmpty(version)) {
            return 0;
        }
        try {
            return Integer.parseInt(version);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getVersionCodeString() {
        return String.valueOf(getVersionCode());
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * 渠道号 (the same code as the channel)
     */
    public String getChannelId() {
        return channel;
    }

    /**
     * IMEI as read by SystemUtils; "" when none was read.
     */
    public String getiMei() {
        return SystemUtils.imei == null ? "" : SystemUtils.imei;
    }

    public String getiMsi() {
        return iMsi == null ? "" : iMsi;
    }
}
