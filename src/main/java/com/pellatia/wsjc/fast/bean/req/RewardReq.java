/*
 * Gathers the inputs for a reward lookup: an activity type, a city code, a passenger id, an order
 * id and an order type.
 */
package com.pellatia.wsjc.fast.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class RewardReq extends EcarRequestApi {
    /**
     * Primitive int, like orderType, so both read as 0 when never set.
     */
    private int activityType;//活动类型
    private String areaCode;//城市编码
    private String passengerId;
    private String orderId;
    private int orderType;//订单类型

    /**
     * This getter and the other String getters here return an empty string when the field is null,
     * so callers never get null from them.
     */
    public String getAreaCode() {
        return areaCode == null?"":areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getPassengerId() {
        return passengerId == null?"":passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getOrderId() {
        return orderId == null?"":orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
