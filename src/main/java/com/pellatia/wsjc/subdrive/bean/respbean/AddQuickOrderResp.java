/*
 * Holds the order id returned for a quick order; the getter turns a missing id into an empty
 * string.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

public class AddQuickOrderResp implements Serializable {

    private String orderId;//订单ID

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
