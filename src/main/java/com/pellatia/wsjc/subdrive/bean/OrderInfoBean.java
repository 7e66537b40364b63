/*
 * Holds one order's state: identifiers, type and status codes, money estimates, timestamps,
 * addresses, flags and a list of track points. Values are stored as given, and only getEstMoney
 * transforms its field, dividing it by 100. Only getOrderId, getVmPhone and getTravelingTrack
 * replace null with an empty value. The address getters may return null, as the cancelAddr sample
 * above shows.
 */
package com.pellatia.wsjc.subdrive.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderInfoBean implements Serializable {

    /**
     * orderId : 26
     * orderType : 13
     * status : 60
     * estMoney : 100
     * estDuration : 2505000
     * estDistance : 4428
     * estArrivTime : 1574570500000
     * acceptTime : 1574567808667
     * getUpTime : 1574568059474
     * getOffTime : 1574569764843
     * orderEndTime : 1574570405001
     * waitingTime : 1574568100403
     * cancelTime : 0
     * startAddr : {"addrName":"北京市朝阳区北京首都国际机场(北三县)","point":{"lat":540963850,"lng":1160486236}}
     * endAddr : {"addrName":"北京鸟巢","point":{"lat":401512500,"lng":1162443900}}
     * getUpAddr : {"addrName":"北京首都国际机场 T1,T2,T3航站楼","point":{"lat":401004123,"lng":1163783234}}
     * getOffAddr : {"addrName":"","point":{"lat":0,"lng":0}}
     * cancelAddr : null
     * payOrNot : 2
     * prePayFee : 0
     */
    private long createTime;

    private String orderId;
    private int orderType;
    private int status;
    /**
     * Stored as the setter receives it and divided by 100 on read. setEstMoney(2550) makes
     * getEstMoney return 25.5, so setEstMoney(getEstMoney()) shrinks the value a hundredfold.
     */
    private double estMoney;
    private long estDuration;
    private double estDistance;
    private long estArrivTime;
    /**
     * acceptTime through cancelTime are longs returned exactly as set, and 0 is what a field reads
     * when never set.
     */
    private long acceptTime;
    private long getUpTime;
    private long getOffTime;
    private long orderEndTime;
    private long waitingTime;
    private long cancelTime;
    private AddressBean startAddr;
    private AddressBean endAddr;
    private AddressBean getUpAddr;
    private AddressBean getOffAddr;
    /**
     * May be null; the sample above shows cancelAddr as null.
     */
    private AddressBean cancelAddr;
    private String vmPhone;
    /**
     * An int code here, while NoticeBean stores its pay flag as a boolean.
     */
    private int payOrNot;
    private int prePayFee;
    private int freeWaitTime;
    private int showModifyDes;
    private int isPre;
    private int preType;
    private int orderMark;
    private long driStartTime;
    /**
     * A long returned unchanged; unlike estMoney it is not divided by 100.
     */
    private long channelEstMoney;
    private int isDynamicFee;
    /**
     * Returned unchanged, with no division by 100, unlike estMoney. isDynamicFee is a separate
     * int, and nothing here ties the two together.
     */
    private double dynamicFee;
    /**
     * Explicitly set to 0, the same value as the int default.
     */
    private int isForOther=0;
    private int resource;
    private int premiumTips;
    private long appointTime;
    private int chargeType;

    /**
     * May be null; getTravelingTrack then returns a new ArrayList that is never stored, so
     * additions to it are lost.
     */
    private List<TravelingTrackBean> travelingTrack;

    public int getPayOrNot() {
        return payOrNot;
    }

    public void setPayOrNot(int payOrNot) {
        this.payOrNot = payOrNot;
    }

    public int getPrePayFee() {
        return prePayFee;
    }

    public void setPrePayFee(int prePayFee) {
        this.prePayFee = prePayFee;
    }
    public int getOrderMark() {
        return orderMark;
    }

    public void setOrderMark(int orderMark) {
        this.orderMark = orderMark;
    }
    public int getShowModifyDes() {
        return showModifyDes;
    }

    public void setShowModifyDes(int showModifyDes) {
        this.showModifyDes = showModifyDes;
    }
    public int getPreType() {
        return preType;
    }

    public void setPreType(int preType) {
        this.preType = preType;
    }

    public int getIsPre() {
        return isPre;
    }

    public void setIsPre(int isPre) {
        this.isPre = isPre;
    }
    public int getPremiumTips() {
        return premiumTips;
    }

    public void setPremiumTips(int premiumTips) {
        this.premiumTips = premiumTips;
    }


    public int getIsDynamicFee() {
        return isDynamicFee;
    }

    public void setIsDynamicFee(int isDynamicFee) {
        this.isDynamicFee = isDynamicFee;
    }

    public double getDynamicFee() {
        return dynamicFee;
    }

    public void setDynamicFee(double dynamicFee) {
        this.dynamicFee = dynamicFee;
    }
    public int getIsForOther() {
        return isForOther;
    }

    public void setIsForOther(int isForOther) {
        this.isForOther = isForOther;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Null becomes an empty string. The sample orderId above is numeric, but the field is a String
     * and compares as text.
     */
    public String getOrderId() {
        return orderId==null?"":orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Divides on every call without changing the field, so repeated reads return the same value;
     * an unset field gives 0.0.
     */
    public double getEstMoney() {
        return estMoney/ 100.0;
    }

    public void setEstMoney(double estMoney) {
        this.estMoney = estMoney;
    }

    public long getEstDuration() {
        return estDuration;
    }

    public void setEstDuration(long estDuration) {
        this.estDuration = estDuration;
    }

    public double getEstDistance() {
        return estDistance;
    }

    public void setEstDistance(double estDistance) {
        this.estDistance = estDistance;
    }

    public long getEstArrivTime() {
        return estArrivTime;
    }

    public void setEstArrivTime(long estArrivTime) {
        this.estArrivTime = estArrivTime;
    }

    public long getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public long getGetUpTime() {
        return getUpTime;
    }

    public void setGetUpTime(long getUpTime) {
        this.getUpTime = getUpTime;
    }

    public long getGetOffTime() {
        return getOffTime;
    }

    public void setGetOffTime(long getOffTime) {
        this.getOffTime = getOffTime;
    }

    public long getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(long orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public long getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(long waitingTime) {
        this.waitingTime = waitingTime;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * Returns the stored reference, which is null when never set.
     */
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

    public AddressBean getGetUpAddr() {
        return getUpAddr;
    }

    public void setGetUpAddr(AddressBean getUpAddr) {
        this.getUpAddr = getUpAddr;
    }

    public AddressBean getGetOffAddr() {
        return getOffAddr;
    }

    public void setGetOffAddr(AddressBean getOffAddr) {
        this.getOffAddr = getOffAddr;
    }

    public AddressBean getCancelAddr() {
        return cancelAddr;
    }

    public void setCancelAddr(AddressBean cancelAddr) {
        this.cancelAddr = cancelAddr;
    }

    public String getVmPhone() {
        return vmPhone==null?"":vmPhone;
    }

    public void setVmPhone(String vmPhone) {
        this.vmPhone = vmPhone;
    }

    /**
     * A null field yields a fresh empty list each call; pass a list to setTravelingTrack to store
     * track points.
     */
    public List<TravelingTrackBean> getTravelingTrack() {
        return travelingTrack==null?new ArrayList<>():travelingTrack;
    }

    public void setTravelingTrack(List<TravelingTrackBean> travelingTrack) {
        this.travelingTrack = travelingTrack;
    }

    public void setFreeWaitTime(int freeWaitTime) {
        this.freeWaitTime = freeWaitTime;
    }

    public int getFreeWaitTime() {
        return freeWaitTime;
    }

    public void setAppointTime(long appointTime) {
        this.appointTime = appointTime;
    }

    public long getAppointTime() {
        return appointTime;
    }
    public long getDriStartTime() {
        return driStartTime;
    }

    public void setDriStartTime(long driStartTime) {
        this.driStartTime = driStartTime;
    }

    public long getChannelEstMoney() {
        return channelEstMoney;
    }

    public void setChannelEstMoney(long channelEstMoney) {
        this.channelEstMoney = channelEstMoney;
    }
    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }
}
