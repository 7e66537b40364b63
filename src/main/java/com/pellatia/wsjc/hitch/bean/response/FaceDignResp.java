/*
 * Carries the values of a face check as a serializable bean. Every String getter turns a missing
 * value into an empty string, while the three int fields read as zero until set. Setters store
 * what they receive, null included, so the null handling sits only in the getters.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class FaceDignResp implements Serializable {
    /**
     * Left null until set. getFaceId then returns an empty string, as the other String getters
     * here do.
     */
    private String faceId;
    private String agreementNo;
    private String appId;
    private String version;
    private String nonceStr;
    private String userId;
    /**
     * Stored as received. Because getSign maps null to an empty string, a caller cannot tell an
     * absent value from an empty one.
     */
    private String sign;
    private String license;
    /**
     * Plain int with no default of its own, so it reads 0 when the source never supplied it.
     */
    private int verifyMode;
    private int faceFailureLimit;
    /**
     * Kept separately from faceFailureLimit. Nothing in this class compares the two, caps this
     * count at the limit or rejects negative values.
     */
    private int faceFailureNum;

    public int getFaceFailureLimit() {
        return faceFailureLimit;
    }

    public void setFaceFailureLimit(int faceFailureLimit) {
        this.faceFailureLimit = faceFailureLimit;
    }

    public String getFaceId() {
        return faceId==null?"":faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getAgreementNo() {
        return agreementNo==null?"":agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getAppId() {
        return appId==null?"":appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getVersion() {
        return version==null?"":version;
    }

    public void setVersion(String version) {
        this.version = version;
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

    public String getLicense() {
        return license==null?"":license;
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

    public int getFaceFailureNum() {
        return faceFailureNum;
    }

    public void setFaceFailureNum(int faceFailureNum) {
        this.faceFailureNum = faceFailureNum;
    }
}
