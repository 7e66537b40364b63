package com.pellatia.wsjc.main.bean.resp;

import java.io.Serializable;

/**
 * Body of the /passenger/push/rejectDevice push: the device that logged in, and the message shown.
 */
public class OffLineResp implements Serializable {
    private String deviceId;  // 新登录的设备ID
    private String msg;  // 提示信息

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
