/*
 * Carries the details of one battery-swap order as a serializable object with no logic of its own.
 * It holds the cabinet and current door numbers, a returned-battery group (the still* fields for
 * door, battery number, open time and close time) and a matching borrowed-battery group (the take*
 * fields). It also holds an error code, payment rule, auto-cancel timeout, battery count, valid
 * days, cabinet address, distance, order type and two status values. Each getter and setter stores
 * or returns the value as given, and nothing ties the groups together or checks ranges. Unset ints
 * and longs read 0 and unset strings read null.
 */
package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 换电订单信息
 */
public class ElectricChangeBatteryResp implements Serializable {

    private String orderNo;//换电订单号
    /**
     * The accessors are getbCabinetNo/setbCabinetNo with a lowercase b, which under JavaBeans
     * naming maps to a property named bCabinetNo, the same as the field.
     */
    private String bCabinetNo;  //换电柜编号
    private int doorNo; // 当前换电开门号
    /**
     * updateTime is kept as a String, so no date format or parsing is enforced here.
     */
    private String updateTime;
    private int stillDoorNo; // 归还电池柜开门号
    private String stillBatteryNo; // 归还电池编号
    /**
     * Open and close times of both groups are strings, and nothing here checks that a close time
     * comes after its open time.
     */
    private String stillOpenTime; // 开门时间
    private String stillCloseTime; // 关门时间
    private int takeDoorNo; // 租借电池柜开门号
    private String takeBatteryNo; // 租借电池编号
    private String takeOpenTime; // 开门时间
    private String takeCloseTime; // 关门时间
    /**
     * Because code is an int, a response without it reads 0 and can't be told apart from one that
     * sent 0.
     */
    private int code; // 错误码
    private String ruleName; //支付规则
    /**
     * timeout is stored as received, and its unit is not fixed by this class.
     */
    private int timeout; //订单自动取消时间
    private int btyCount; // 适用电池数量
    private int effectDay; // 生效天数
    private String cabinetAddr; // 换电柜地址
    private int distance; // 换电距离
    private int orderType; // 订单类型

    //订单状态
    private int orderStatus;
    private String reserveTime;//主页订单卡片显示文案
    private int orderStatusExt; //扩展状态

    /**
     * The isSingleChange/setSingleChange pair makes the JavaBeans property name singleChange, not
     * isSingleChange.
     */
    private boolean isSingleChange;

    /**
     * Both prices are long integers, not floating point, and no scaling to a display amount is
     * done here.
     */
    private long minBtyPrice;
    private long oncePrice;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getbCabinetNo() {
        return bCabinetNo;
    }

    public void setbCabinetNo(String bCabinetNo) {
        this.bCabinetNo = bCabinetNo;
    }

    public int getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(int doorNo) {
        this.doorNo = doorNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getStillDoorNo() {
        return stillDoorNo;
    }

    public void setStillDoorNo(int stillDoorNo) {
        this.stillDoorNo = stillDoorNo;
    }

    public String getStillBatteryNo() {
        return stillBatteryNo;
    }

    public void setStillBatteryNo(String stillBatteryNo) {
        this.stillBatteryNo = stillBatteryNo;
    }

    public String getStillOpenTime() {
        return stillOpenTime;
    }

    public void setStillOpenTime(String stillOpenTime) {
        this.stillOpenTime = stillOpenTime;
    }

    public String getStillCloseTime() {
        return stillCloseTime;
    }

    public void setStillCloseTime(String stillCloseTime) {
        this.stillCloseTime = stillCloseTime;
    }

    public int getTakeDoorNo() {
        return takeDoorNo;
    }

    public void setTakeDoorNo(int takeDoorNo) {
        this.takeDoorNo = takeDoorNo;
    }

    public String getTakeBatteryNo() {
        return takeBatteryNo;
    }

    public void setTakeBatteryNo(String takeBatteryNo) {
        this.takeBatteryNo = takeBatteryNo;
    }

    public String getTakeOpenTime() {
        return takeOpenTime;
    }

    public void setTakeOpenTime(String takeOpenTime) {
        this.takeOpenTime = takeOpenTime;
    }

    public String getTakeCloseTime() {
        return takeCloseTime;
    }

    public void setTakeCloseTime(String takeCloseTime) {
        this.takeCloseTime = takeCloseTime;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public int getBtyCount() {
        return btyCount;
    }

    public void setBtyCount(int btyCount) {
        this.btyCount = btyCount;
    }

    public int getEffectDay() {
        return effectDay;
    }

    public void setEffectDay(int effectDay) {
        this.effectDay = effectDay;
    }

    public String getCabinetAddr() {
        return cabinetAddr;
    }

    public void setCabinetAddr(String cabinetAddr) {
        this.cabinetAddr = cabinetAddr;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public int getOrderStatusExt() {
        return orderStatusExt;
    }

    public void setOrderStatusExt(int orderStatusExt) {
        this.orderStatusExt = orderStatusExt;
    }

    public boolean isSingleChange() {
        return isSingleChange;
    }

    public void setSingleChange(boolean singleChange) {
        isSingleChange = singleChange;
    }

    public long getMinBtyPrice() {
        return minBtyPrice;
    }

    public void setMinBtyPrice(long minBtyPrice) {
        this.minBtyPrice = minBtyPrice;
    }

    public long getOncePrice() {
        return oncePrice;
    }

    public void setOncePrice(long oncePrice) {
        this.oncePrice = oncePrice;
    }
}
