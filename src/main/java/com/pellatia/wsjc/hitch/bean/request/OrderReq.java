/*
 * Holds a passenger order id, a car owner order id and an Integer order status. Both id getters
 * return "" for null, while getOrderStatus returns null until set, so unboxing it to int without a
 * prior setOrderStatus throws NullPointerException.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class OrderReq extends HitchRequestApi implements Serializable {


    private String passengerOrderId;
    private String carOwnerOrderId;
    private Integer orderStatus;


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

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }






}
