/*
 * Carries one car photo URL in a public field; the getter returns it unchanged, so it may be null.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class CarInfoAppendBean extends HitchRequestApi implements Serializable {
    //图片存储地址
    public String carPhotoUrl;

    public String getCarPhotoUrl() {
        return carPhotoUrl;
    }

    public void setCarPhotoUrl(String carPhotoUrl) {
        this.carPhotoUrl = carPhotoUrl;
    }
}
