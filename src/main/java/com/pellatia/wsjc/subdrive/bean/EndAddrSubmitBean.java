/*
 * Request entity, extending SubDriverRequestApi, that carries an end address for an order. It also
 * holds estimated distance and duration, a seconds value, an order mark and a confirm value. The
 * carOwnerId and orderId getters return an empty string when unset; the int fields default to 0.
 */
package com.pellatia.wsjc.subdrive.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;

import java.io.Serializable;

public class EndAddrSubmitBean extends SubDriverRequestApi implements Serializable {
    private String carOwnerId;
    private String orderId;
    private int orderMark;
    private int estDistance;
    private int estDuration;
    private int seconds;
    /**
     * Plain int that this class only stores; it reads 0 until setConfirm runs.
     */
    private int confirm;
    /**
     * May be null; getEndAddr returns it unchanged, so callers must check it before reading.
     */
    private AddressBean endAddr;

    public int getConfirm() {
        return confirm;
    }

    public void setConfirm(int confirm) {
        this.confirm = confirm;
    }

    public String getCarOwnerId() {
        return carOwnerId==null?"":carOwnerId;
    }

    public void setCarOwnerId(String carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public String getOrderId() {
        return orderId==null?"":orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderMark() {
        return orderMark;
    }

    public void setOrderMark(int orderMark) {
        this.orderMark = orderMark;
    }

    public int getEstDistance() {
        return estDistance;
    }

    public void setEstDistance(int estDistance) {
        this.estDistance = estDistance;
    }

    public int getEstDuration() {
        return estDuration;
    }

    public void setEstDuration(int estDuration) {
        this.estDuration = estDuration;
    }

    public AddressBean getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(AddressBean endAddr) {
        this.endAddr = endAddr;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
