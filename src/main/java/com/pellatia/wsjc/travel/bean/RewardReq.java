/*
 * Request parameters for a reward call, adding an area code, activity and order types, a passenger
 * id and an order id to what EcarRequestApi carries. String getters return an empty string for
 * null, and the int types read 0 when never set.
 */
package com.pellatia.wsjc.travel.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class RewardReq extends EcarRequestApi {

    private String areaCode;
    private int activityType;
    private int orderType;
    private String passengerId;
    private String orderId;

    public String getAreaCode() {
        // An unset area code reads as "", never null.
        return areaCode == null ? "" : areaCode;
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
        return passengerId == null ? "" : passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
