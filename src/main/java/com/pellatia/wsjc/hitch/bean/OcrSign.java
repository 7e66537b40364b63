/*
 * Holds six string fields that are set only through setters, since only the implicit no-argument
 * constructor exists. Every getter returns "" in place of null while the field itself keeps null,
 * so a getter never yields null, but an unset value and an empty value read the same.
 */
package com.pellatia.wsjc.hitch.bean;

import java.io.Serializable;

public class OcrSign implements Serializable {

    private String orderNo;
    private String version;
    private String sign;
    private String nonceStr;
    private String userId;
    private String appId;

    public String getOrderNo() {
        return orderNo==null?"":orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getVersion() {
        return version==null?"":version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAppId() {
        return appId==null?"":appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getNonceStr() {
        return nonceStr==null?"":nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getUserId() {
        return userId==null?"":userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSign() {
        return sign==null?"":sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
