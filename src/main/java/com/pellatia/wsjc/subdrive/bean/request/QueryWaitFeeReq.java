/*
 * Asks for the waiting fee of one order, giving the order id and a free waiting time. orderId
 * reads "" when unset. freeWaitTime is a bare int with no unit stated, and reads 0 when unset.
 */
package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;

/**
 * 查询等时费
 */
public class QueryWaitFeeReq extends SubDriverRequestApi{
    private String orderId;
    private int freeWaitTime;

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getFreeWaitTime() {
        return freeWaitTime;
    }

    public void setFreeWaitTime(int freeWaitTime) {
        this.freeWaitTime = freeWaitTime;
    }
}
