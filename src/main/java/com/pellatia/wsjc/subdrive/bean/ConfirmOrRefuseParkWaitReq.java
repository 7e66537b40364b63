package com.pellatia.wsjc.subdrive.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;

/**
 * Request to the designated-driving gateway.
 */
public class ConfirmOrRefuseParkWaitReq extends SubDriverRequestApi {

    private String orderId;
    private int status;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
