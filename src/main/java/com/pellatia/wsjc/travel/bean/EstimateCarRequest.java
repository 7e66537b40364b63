package com.pellatia.wsjc.travel.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Order id body shared by the estimate price list and the markup setting requests.
 */
public class EstimateCarRequest extends EcarRequestApi {

    private String orderId;//	订单号

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
