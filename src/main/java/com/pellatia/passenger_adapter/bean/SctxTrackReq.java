/*
 * Request object extending EcarRequestApi that adds an order id and an int isPoint flag, which
 * starts at 1 in every new instance until setIsPoint changes it.
 */
package com.pellatia.passenger_adapter.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.io.Serializable;

public class SctxTrackReq extends EcarRequestApi implements Serializable {
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String orderId;

    public int getIsPoint() {
        return isPoint;
    }

    public void setIsPoint(int isPoint) {
        this.isPoint = isPoint;
    }

    /**
     * Every new instance starts at 1 instead of Java's default 0.
     */
    private int isPoint=1;
}
