/*
 * Request with area, passenger, pack, activity and order identifiers plus a list of pack ids,
 * built on EcarRequestApi. Each String getter returns an empty string for an unset field, and
 * getPackIds returns an empty list. orderType is a plain int, so an unset value reads as 0.
 */
package com.pellatia.wsjc.fast.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.ArrayList;
import java.util.List;

public class AddPackCouponProvideForPackReq extends EcarRequestApi {
    private String areaCode;
    private String passengerId;
    private String packId;
    private String activityId;
    private List<String> packIds;
    private int orderType;
    private String orderId;

    public String getPackId() {
        return packId == null ? "" : packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getActivityId() {
        return activityId == null ? "" : activityId;
    }


    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }


    /**
     * The empty list is new on each call and is not stored in the field, so add to it only after
     * setPackIds has given the request its own list.
     */
    public List<String> getPackIds() {
        return packIds == null ? new ArrayList<String>() : packIds;
    }

    public void setPackIds(List<String> packIds) {
        this.packIds = packIds;
    }

    public String getPassengerId() {
        return passengerId == null ? "" : passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getAreaCode() {
        return null == areaCode ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
