package com.pellatia.middleware.security.bean;

import java.io.Serializable;

/**
 * 人脸认证签名数据
 */
public class FaceDignResp implements Serializable {

    private String faceId;
    private String agreementNo;
    private String appId;
    private String version;
    private String nonceStr;
    private String userId;
    private String sign;
    private String license;
    private int verifyMode;
    private int faceFailureLimit;
    private int faceFailureNum;
    private String failTimes;

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public int getVerifyMode() {
        return verifyMode;
    }

    public void setVerifyMode(int verifyMode) {
        this.verifyMode = verifyMode;
    }

    public int getFaceFailureLimit() {
        return faceFailureLimit;
    }

    public void setFaceFailureLimit(int faceFailureLimit) {
        this.faceFailureLimit = faceFailureLimit;
    }

    public int getFaceFailureNum() {
        return faceFailureNum;
    }

    public void setFaceFailureNum(int faceFailureNum) {
        this.faceFailureNum = faceFailureNum;
    }

    public String getFailTimes() {
        return failTimes;
    }

    public void setFailTimes(String failTimes) {
        this.failTimes = failTimes;
    }

}
