package com.wsjcsj.ws_face.bean;

import com.webank.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

/**
 * 一次人脸比对的参数，都来自服务端的签名接口
 */
public class FaceVerifyBean implements Serializable {
    // 活体检测方式
    private FaceVerifyStatus.Mode mode;
    private String openApiAppId;
    // 订单号
    private String agreementNo;
    private String openApiUserId;
    private String openApiNonce;
    private String openApiSign;
    private String openApiAppVersion;
    private String faceId;
    private String keyLicence;

    public FaceVerifyStatus.Mode getMode() {
        return mode;
    }

    public void setMode(FaceVerifyStatus.Mode mode) {
        this.mode = mode;
    }

    public String getOpenApiAppId() {
        return openApiAppId;
    }

    public void setOpenApiAppId(String openApiAppId) {
        this.openApiAppId = openApiAppId;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getOpenApiUserId() {
        return openApiUserId;
    }

    public void setOpenApiUserId(String openApiUserId) {
        this.openApiUserId = openApiUserId;
    }

    public String getOpenApiNonce() {
        return openApiNonce;
    }

    public void setOpenApiNonce(String openApiNonce) {
        this.openApiNonce = openApiNonce;
    }

    public String getOpenApiSign() {
        return openApiSign;
    }

    public void setOpenApiSign(String openApiSign) {
        this.openApiSign = openApiSign;
    }

    public String getOpenApiAppVersion() {
        return openApiAppVersion;
    }

    public void setOpenApiAppVersion(String openApiAppVersion) {
        this.openApiAppVersion = openApiAppVersion;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getKeyLicence() {
        return keyLicence;
    }

    public void setKeyLicence(String keyLicence) {
        this.keyLicence = keyLicence;
    }
}
