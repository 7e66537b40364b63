package com.pellatia.wsjc.travel.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Order id body of the dispatch continue-wait request.
 */
public class DispatchDriverReq extends EcarRequestApi {

    private String orderId;//	订单号

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
