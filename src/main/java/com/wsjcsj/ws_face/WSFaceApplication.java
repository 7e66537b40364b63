package com.wsjcsj.ws_face;

import com.wsjcsj.ws_face.utils.FaceConfig;

/**
 * 人脸识别模块的全局配置
 */
public class WSFaceApplication {

    private static volatile WSFaceApplication instance;

    private FaceConfig faceConfig;

    private WSFaceApplication() {
    }

    public static WSFaceApplication getInstance() {
        if (instance == null) {
            synchronized (WSFaceApplication.class) {
                if (instance == null) {
                    instance = new WSFaceApplication();
                }
            }
        }
        return instance;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
