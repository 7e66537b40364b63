package com.pellatia.wsjc.travel.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Order id body, given at construction, of the end-address change count request.
 */
public class OrderPayMsgReq extends EcarRequestApi {

    private String orderId;//	订单号

    public OrderPayMsgReq(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
