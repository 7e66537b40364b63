package com.pellatia.wsjc.security.center.bean.req;

import com.pellatia.wsjc.security.center.mvp.requestapi.SecurityRequestApi;

/**
 * 安心中心首页数据（工具与专栏）
 */
public class SecurityCenterReq extends SecurityRequestApi {

    private int busType;
    /**
     * 1 普通，2 女性安全
     */
    private int securityType;
    private String cityCode;
    private String userId;

    public int getBusType() {
        return busType;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public int getSecurityType() {
        return securityType;
    }

    public void setSecurityType(int securityType) {
        this.securityType = securityType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
