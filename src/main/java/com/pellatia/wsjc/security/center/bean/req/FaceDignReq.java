package com.pellatia.wsjc.security.center.bean.req;

import com.pellatia.wsjc.security.center.mvp.requestapi.SecurityRequestApi;
import java.io.Serializable;

/**
 * 获取人脸核身签名；随认证弹窗序列化传递
 */
public class FaceDignReq extends SecurityRequestApi implements Serializable {

    private String name;
    private String idNo;
    private String sourcePhoto;
    /**
     * 比对源照片类型
     */
    private String sourcePhotoType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getSourcePhoto() {
        return sourcePhoto;
    }

    public void setSourcePhoto(String sourcePhoto) {
        this.sourcePhoto = sourcePhoto;
    }

    public String getSourcePhotoType() {
        return sourcePhotoType;
    }

    public void setSourcePhotoType(String sourcePhotoType) {
        this.sourcePhotoType = sourcePhotoType;
    }

    /**
     * 供 Kotlin 以 showProgress 属性读写加载框设置
     */
    public boolean getShowProgress() {
        return isShowProgress();
    }
}
