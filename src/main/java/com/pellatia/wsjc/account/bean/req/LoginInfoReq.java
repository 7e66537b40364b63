/*
 * Holds login request fields on top of EcarRequestApi: device identifiers, an area code, an
 * integer login type, the phone number and an SMS code. Every accessor stores or returns its value
 * unchanged except the area code pair. That pair maps empty input to "0" on write and an empty
 * stored value to null on read.
 */
package com.pellatia.wsjc.account.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class LoginInfoReq extends EcarRequestApi {
    private String imsi;
    private String imei;
    private String areaCode;

    private int loginType;
    private String userPhone;
    private String sms;

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAreaCode() {
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        return areaCode;
    }

    /**
     * Example: setAreaCode(null) stores "0", so a later getAreaCode() returns "0". Null comes back
     * only while the field has never been written through this setter.
     */
    public void setAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
        } else {
            this.areaCode = areaCode;
        }
    }
}
