/*
 * Adds an order id to WebJsReq for sharing, read back as "" when null.
 */
package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.business2.bean.request.WebJsReq;

public class ShareReq extends WebJsReq {
    private String orderId;

    public String getOrderId() {
        return orderId ==null?"":orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
