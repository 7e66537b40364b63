/*
 * Request for the details of one order, found by its ID.
 */
package com.pellatia.wsjc.bus.entity.reqbean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class FastorderDetailsReq extends EcarRequestApi {

    /**
     * No access modifier, so classes in the same package can reach the field directly as well as
     * through the getter.
     */
    String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
