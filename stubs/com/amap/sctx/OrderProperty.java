// Stand-in for AMap driver-passenger shared route SDK (com.amap.sctx.OrderProperty): the order a shared
// route session is for; type 0 is a single order, 1 a carpool order with the passenger's UserInfo.
package com.amap.sctx;

public class OrderProperty {
    public static final int ORDER_TYPE_NORMAL = 0;
    public static final int ORDER_TYPE_CARPOOL = 1;

    private final int orderType;
    private final String orderId;
    private final UserInfo userInfo;

    public OrderProperty(int orderType, String orderId) {
        this(orderType, orderId, null);
    }

    public OrderProperty(int orderType, String orderId, UserInfo userInfo) {
        this.orderType = orderType;
        this.orderId = orderId;
        this.userInfo = userInfo;
    }

    public int getOrderType() { return orderType; }
    public String getOrderId() { return orderId; }
    public UserInfo getUserInfo() { return userInfo; }

    public boolean isCarpool() {
        return orderType == ORDER_TYPE_CARPOOL;
    }
}
