/*
 * Sends an order id with a confirm flag that decides whether the changed destination is accepted
 * or the change is dropped. orderId reads as "" when unset.
 */
package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;

/**
 * 已经到达目的地后，确认修改后的终点
 */
public class ConfirmEndAddrReq extends SubDriverRequestApi {
    private String orderId;
    /**
     * A primitive int, so leaving it unset yields 0, which the setter's note reads as confirming
     * the end point.
     */
    private int confirm;

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getConfirm() {
        return confirm;
    }

    /**
     * confirm 0 ,确认终点
     * confirm 1 ,取消修改
     */
    public void setConfirm(int confirm) {
        this.confirm = confirm;
    }
}
