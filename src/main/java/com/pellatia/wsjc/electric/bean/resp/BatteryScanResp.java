/*
 * Serializable holder for the three strings a battery scan returns: battery number, verification
 * code and dialog title. Its getters and setters do no checking or conversion.
 */
package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

public class BatteryScanResp implements Serializable {
    private String batteryNo;   //电池信息
    /**
     * Kept as received. Nothing here compares it against the battery number.
     */
    private String verifyCode;  //效验码
    private String title;  //弹窗提示语

    public String getBatteryNo() {
        return batteryNo;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
