package com.pellatia.passenger_adapter.manager.bean;

import java.io.Serializable;

public class OnlineServiceOrderBean implements Serializable {

    private String businessId;
    private String orderTypeDesc;
    private String orderStatusRemark;
    private String createTime;
    private String startAddress;
    private String endAddress;
    private String orderId;
    private int orderType;

    public String getBusinessId() {
        return businessId;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public String getOrderStatusRemark() {
        return orderStatusRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }
}
