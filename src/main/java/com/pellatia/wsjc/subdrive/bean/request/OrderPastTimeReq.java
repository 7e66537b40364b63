/*
 * Passes a duty start time and an order status code for a query over past orders. The time is held
 * as text and never parsed here, so its format is whatever the caller supplies. orderStatus reads
 * 0 when unset.
 */
package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;

import java.io.Serializable;

/**
 * 历史订单时间
 */
public class OrderPastTimeReq extends SubDriverRequestApi implements Serializable {
   private String dutyStartTime;
   private int orderStatus;

    public String getDutyStartTime() {
        return dutyStartTime;
    }

    public void setDutyStartTime(String dutyStartTime) {
        this.dutyStartTime = dutyStartTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
}
