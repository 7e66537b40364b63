/*
 * Request body for claiming a coupon pack, carrying pack, activity, passenger, city and order
 * identifiers. Every String getter turns a null field into an empty string and the list getter
 * turns a null list into an empty list, so callers reading it never see null. The setters store
 * whatever they are given, null included.
 */
package com.pellatia.wsjc.travel.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取卡券包的请求体
 */

public class AddPackCouponProvideForPackReq extends EcarRequestApi {
    private String packId; //卡券包id
    private String activityId; //活动id
    private List<String> packIds;//卡券包IDS
    private String passengerId; //乘客id
    private String areaCode; //城市code
    /**
     * A primitive int, so it reads 0 until setOrderType is called.
     */
    private int orderType; //订单类型
    private String orderId; //订单ID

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
     * When packIds is null, each call returns a fresh ArrayList that is not stored, so items added
     * to that returned list are lost; call setPackIds to attach a list.
     */
    public List<String> getPackIds() {
        return packIds == null ? new ArrayList<>() : packIds;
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
        return areaCode == null ? "" : areaCode;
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
