// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): the order a sync session belongs to.
package com.tencent.map.lssupport.bean;

import java.io.Serializable;

public class TLSBOrder implements Serializable {
    /** Order status codes of the sync service. */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_PICKUP = 2;
    public static final int STATUS_TRIP = 3;

    private String orderId = "";
    private String pOrderId = "";
    private int orderStatus;
    private int drvierStatus;
    private int orderType;
    private String cityCode;

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getpOrderId() { return pOrderId; }
    public void setpOrderId(String pOrderId) { this.pOrderId = pOrderId; }
    public int getOrderStatus() { return orderStatus; }
    public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
    public int getDrvierStatus() { return drvierStatus; }
    public void setDrvierStatus(int drvierStatus) { this.drvierStatus = drvierStatus; }
    public int getOrderType() { return orderType; }
    public void setOrderType(int orderType) { this.orderType = orderType; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }

    /** Relay (chained) orders are order type 2. */
    public boolean isRelay() { return orderType == 2; }

    public boolean isInitStatus() { return orderStatus == STATUS_NONE || orderStatus == 1; }

    public boolean isPickUpStatus() { return orderStatus == STATUS_PICKUP; }

    public boolean isTripStatus() { return orderStatus == STATUS_TRIP; }

    public void copy(TLSBOrder other) {
        if (other == null) return;
        orderId = other.orderId;
        pOrderId = other.pOrderId;
        orderStatus = other.orderStatus;
        drvierStatus = other.drvierStatus;
        orderType = other.orderType;
        cityCode = other.cityCode;
    }

    @Override
    public String toString() {
        return "TLSBOrder{id=" + orderId + ", status=" + orderStatus + ", type=" + orderType + "}";
    }
}
