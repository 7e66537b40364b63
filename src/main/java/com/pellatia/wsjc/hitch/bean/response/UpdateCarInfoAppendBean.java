/*
 * Holds a car photo URL on top of the fields it inherits from HitchRequestApi. Its getter and
 * setter are plain, and its toString prints only that URL, none of the inherited fields.
 */
package com.pellatia.wsjc.hitch.bean.response;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

public class UpdateCarInfoAppendBean extends HitchRequestApi {

    private String carPhotoUrl;

    public String getCarPhotoUrl() {
        return carPhotoUrl;
    }

    public void setCarPhotoUrl(String carPhotoUrl) {
        this.carPhotoUrl = carPhotoUrl;
    }

    @Override
    public String toString() {
        return "UpdateCarInfoAppendBean{" +
                "carPhotoUrl='" + carPhotoUrl + '\'' +
                '}';
    }
}
