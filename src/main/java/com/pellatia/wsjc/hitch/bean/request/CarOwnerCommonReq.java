/*
 * Base request holding the car-owner order id; the grab-sheet, close-order, colleague and trip
 * requests extend it, and its getter returns null when unset.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

public class CarOwnerCommonReq extends HitchRequestApi {
    private String carOwnerOrderId;

    public String getCarOwnerOrderId() {
        return carOwnerOrderId;
    }

    public void setCarOwnerOrderId(String carOwnerOrderId) {
        this.carOwnerOrderId = carOwnerOrderId;
    }
}
