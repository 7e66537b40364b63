package com.pellatia.wsjc.security.center.bean.req;

import com.pellatia.wsjc.security.center.mvp.requestapi.SecurityRequestApi;

/**
 * 安心中心通用请求；不带参数的接口只用它的地址与加载框设置
 */
public class CommonReq extends SecurityRequestApi {

    /**
     * 人脸认证结果：1 通过，2 未通过，3 未认证
     */
    private String faceStatus;

    public String getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(String faceStatus) {
        this.faceStatus = faceStatus;
    }

    /**
     * 供 Kotlin 以 showProgress 属性读写加载框设置
     */
    public boolean getShowProgress() {
        return isShowProgress();
    }
}
