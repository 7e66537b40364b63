/*
 * Carries six string values tied to one order number. Each getter turns a missing value into an
 * empty string. Values come in either all at once through the six-argument constructor or one at a
 * time through setters. Either way they are stored unchanged, null included, and only the read
 * side substitutes "". Because the class is Serializable, all six fields travel together when an
 * instance is serialized.
 */
package com.pellatia.wsjc.hitch.bean;

import java.io.Serializable;

public class OcrBean implements Serializable {

    private String orderNo;
    private String openApiAppId;
    private String openApiAppVersion;
    private String openApiNonce;
    private String openApiUserId;
    private String openApiSign;

    public OcrBean() {
    }

    /**
     * Routes each argument through its setter instead of assigning the field, so constructing and
     * setting field by field leave the same state. All six parameters are positional Strings, so
     * swapping two still compiles.
     */
    public OcrBean(String orderNo, String openApiAppId, String openApiAppVersion, String openApiNonce, String openApiUserId, String openApiSign) {
        setOrderNo(orderNo);
        setOpenApiAppId(openApiAppId);
        setOpenApiAppVersion(openApiAppVersion);
        setOpenApiNonce(openApiNonce);
        setOpenApiUserId(openApiUserId);
        setOpenApiSign(openApiSign);
    }


    public String getOrderNo() {
        return orderNo==null?"":orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOpenApiAppId() {
        return openApiAppId==null?"":openApiAppId;
    }

    public void setOpenApiAppId(String openApiAppId) {
        this.openApiAppId = openApiAppId;
    }

    public String getOpenApiAppVersion() {
        return openApiAppVersion==null?"":openApiAppVersion;
    }

    public void setOpenApiAppVersion(String openApiAppVersion) {
        this.openApiAppVersion = openApiAppVersion;
    }

    public String getOpenApiNonce() {
        return openApiNonce==null?"":openApiNonce;
    }

    public void setOpenApiNonce(String openApiNonce) {
        this.openApiNonce = openApiNonce;
    }

    public String getOpenApiUserId() {
        return openApiUserId==null?"":openApiUserId;
    }

    public void setOpenApiUserId(String openApiUserId) {
        this.openApiUserId = openApiUserId;
    }

    public String getOpenApiSign() {
        return openApiSign==null?"":openApiSign;
    }

    public void setOpenApiSign(String openApiSign) {
        this.openApiSign = openApiSign;
    }
}
