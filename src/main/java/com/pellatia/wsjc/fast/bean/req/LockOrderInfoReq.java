/*
 * Carries an order id and a punish type. There are setters but no getters, so the values can be
 * read only through the private fields themselves.
 */
package com.pellatia.wsjc.fast.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class LockOrderInfoReq extends EcarRequestApi {
    private String orderId;
    private Integer punishType;

    public void setPunishType(Integer punishType) {
        this.punishType = punishType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
