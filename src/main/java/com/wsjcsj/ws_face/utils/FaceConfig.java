package com.wsjcsj.ws_face.utils;

/**
 * 人脸识别sdk的配置，licence 由服务端签名接口下发
 */
public class FaceConfig {
    private String keyLicence;

    public String getKeyLicence() {
        return keyLicence;
    }

    public void setKeyLicence(String keyLicence) {
        this.keyLicence = keyLicence;
    }
}
