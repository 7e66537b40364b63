package com.pellatia.business2.bean.request;

import com.pellatia.passenger_base_adapter.bean.DeviceBaseInfo;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;

/**
 * The app's public parameters handed to a web page as JSON (type 1 calls of the JS bridge, and
 * the data of shared links): version, system, platform, channel, token and service url, read when
 * the object is built.
 */
public class WebJsReq {
    private String softVersion;
    private String sysVersion;
    private String platform;
    private String channel;
    private String token;
    private String serviveUrl;
    private long wstm;

    public WebJsReq() {
        DeviceBaseInfo deviceBaseInfo = DeviceManager.getInstance().getDeviceBaseInfo();
        if (deviceBaseInfo != null) {
            softVersion = deviceBaseInfo.getVersion();
            sysVersion = deviceBaseInfo.getSystem();
            platform = String.valueOf(deviceBaseInfo.getPlatform());
            channel = String.valueOf(deviceBaseInfo.getChannel());
        }
        if (DeviceManager.getInstance().getUserBaseInfo() != null) {
            token = DeviceManager.getInstance().getUserBaseInfo().getToken();
        }
        serviveUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl();
        wstm = System.currentTimeMillis();
    }

    public String getSoftVersion() {
        return softVersion == null ? "" : softVersion;
    }

    public String getSysVersion() {
        return sysVersion == null ? "" : sysVersion;
    }

    public String getPlatform() {
        return platform == null ? "" : platform;
    }

    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getServiveUrl() {
        return serviveUrl == null ? "" : serviveUrl;
    }

    public long getWstm() {
        return wstm;
    }
}
