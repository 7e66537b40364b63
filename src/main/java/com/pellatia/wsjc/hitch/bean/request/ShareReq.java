/*
 * Holds the passenger and car-owner order numbers for a share call made through WebJsReq. Both
 * getters turn null into an empty string.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.bean.request.WebJsReq;

public class ShareReq extends WebJsReq {
    private String passengerOrderId;//乘客订单号
    private String carOwnerOrderId;//车主订单号

    public String getPassengerOrderId() {
        return passengerOrderId == null ? "" : passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getCarOwnerOrderId() {
        return carOwnerOrderId == null ? "" : carOwnerOrderId;
    }

    public void setCarOwnerOrderId(String carOwnerOrderId) {
        this.carOwnerOrderId = carOwnerOrderId;
    }
}
