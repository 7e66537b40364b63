/*
 * Holds a name, an id number, a source photo and its type for a face check request; every getter
 * returns "" in place of null.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class FaceDignReq extends HitchRequestApi implements Serializable {

    private String name;//				姓名
    private String idNo;//				身份证号
    private String sourcePhoto;//		源照片
    /**
     * sourcePhotoType starts as "1", so a request built without setSourcePhotoType carries that
     * value; passing null to the setter makes the getter return "" instead.
     */
    private String sourcePhotoType = "1";//		源照片类型


    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getSourcePhoto() {
        return sourcePhoto == null ? "" : sourcePhoto;
    }

    public void setSourcePhoto(String sourcePhoto) {
        this.sourcePhoto = sourcePhoto;
    }

    public String getSourcePhotoType() {
        return sourcePhotoType == null ? "" : sourcePhotoType;
    }

    public void setSourcePhotoType(String sourcePhotoType) {
        this.sourcePhotoType = sourcePhotoType;
    }
}
