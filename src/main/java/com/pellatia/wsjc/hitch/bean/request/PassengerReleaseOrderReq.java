/*
 * Holds the data a passenger sends to publish a ride order: position, start and end addresses,
 * carpool and designated-driver choices, special requirement codes, urgency flags, passenger
 * count, thank fee, appointment time, estimated wait and city code. It extends HitchRequestApi and
 * is Serializable, so each field travels with the request. Several getters return a default
 * instead of null when a value was never set: 0 for most Integer fields, an empty string for the
 * area code and an empty list for the requirement codes. The coordinates, addresses and estimated
 * wait are returned as stored and can be null.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;
import com.pellatia.wsjc.hitch.bean.AddressBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PassengerReleaseOrderReq extends HitchRequestApi implements Serializable {

    /**
     * Boxed Double, so lat and lon stay null until set, and their getters return that null
     * unchanged.
     */
    private Double lat;
    private Double lon;
    private AddressBean startAddr;
    private AddressBean endAddr;
    private Integer carShare; //是否需要拼车 0 不需要  1 需要
    private Integer driverUndertake; //代驾需求。0 无代驾需求；1 代驾
    private List<Integer> specialClaimList; //乘客特殊要求
    /**
     * Primitive int, so it starts at 0, an ordinary order, when the caller never sets it; the same
     * 0 default holds for tradeParticular and maxPersonCount.
     */
    private int particular; //0-普通订单;1-急单
    private String isActive;// 是否启用 1开启，0关闭
    private int tradeParticular; //急单，交易记录 1
    private int maxPersonCount; //最大拼车人数
    private Integer passengerNum; //乘车人数
    private Integer thankFee; //谢意费
    private Integer appointTime; //预约时间 时间戳
    private Integer estimateWaitTime; //预估等待时间

    private String areaCode; //城市编码

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getIsActive() {
        return isActive;
    }

    public int getParticular() {
        return particular;
    }

    public void setParticular(int particular) {
        this.particular = particular;
    }

    public int getTradeParticular() {
        return tradeParticular;
    }

    public void setTradeParticular(int tradeParticular) {
        this.tradeParticular = tradeParticular;
    }

    public int getMaxPersonCount() {
        return maxPersonCount;
    }

    public void setMaxPersonCount(int maxPersonCount) {
        this.maxPersonCount = maxPersonCount;
    }

    /**
     * Returns 0 when unset, so callers can unbox without a null check. A stored 0 and an unset
     * value look the same through this getter; thankFee, appointTime, driverUndertake and carShare
     * behave the same way.
     */
    public Integer getPassengerNum() {
        return passengerNum == null ? 0 : passengerNum;
    }

    public void setPassengerNum(Integer passengerNum) {
        this.passengerNum = passengerNum;
    }

    public Integer getThankFee() {
        return thankFee == null ? 0 : thankFee;
    }

    public void setThankFee(Integer thankFee) {
        this.thankFee = thankFee;
    }

    public Integer getAppointTime() {
        return appointTime == null ? 0 : appointTime;
    }

    public void setAppointTime(Integer appointTime) {
        this.appointTime = appointTime;
    }

    /**
     * Unlike the other Integer getters here, this one returns null when unset, so unboxing the
     * result directly into an int throws NullPointerException.
     */
    public Integer getEstimateWaitTime() {
        return estimateWaitTime;
    }

    public void setEstimateWaitTime(Integer estimateWaitTime) {
        this.estimateWaitTime = estimateWaitTime;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Integer getDriverUndertake() {
        return driverUndertake == null ? 0 : driverUndertake;
    }

    public void setDriverUndertake(Integer driverUndertake) {
        this.driverUndertake = driverUndertake;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public AddressBean getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(AddressBean startAddr) {
        this.startAddr = startAddr;
    }

    public AddressBean getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(AddressBean endAddr) {
        this.endAddr = endAddr;
    }

    public Integer getCarShare() {
        return carShare == null ? 0 : carShare;
    }

    public void setCarShare(Integer carShare) {
        this.carShare = carShare;
    }

    /**
     * When the list is unset, each call returns a new empty ArrayList that is not stored back, so
     * items added to it are lost; call the setter first to build the list in place.
     */
    public List<Integer> getSpecialClaimList() {
        return specialClaimList == null ? new ArrayList<>() : specialClaimList;
    }

    public void setSpecialClaimList(List<Integer> specialClaimList) {
        this.specialClaimList = specialClaimList;
    }


}
