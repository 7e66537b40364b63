/*
 * Carries the itemised fee breakdown of one driving order as plain int and String fields, with a
 * getter and setter for each and no logic of its own. Nothing in the class computes or checks
 * totals: every amount, count and type code is stored exactly as set. Unset int fields read as 0
 * and unset String fields read as null. It implements Serializable so a whole breakdown can pass
 * through Java serialization as one object.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

/**
 * The fees fall into groups that the caller fills independently. Base pricing covers start price
 * and mileage, overage covers long distance and long time, and waiting has separate trip and
 * pickup pairs. Prepayment settlement uses prePayFee, prePayEndFee and prePayEndType, and
 * deductions are coupon and reductionFee.
 */
public class OrderFeeDetailResp implements Serializable {
    /**
     * 优惠金额
     */
    private int coupon;
    /**
     * 使用的优惠券id
     */
    private String couponIds;

    /**
     * 超程费
     */
    private int roadFee;
    /**
     * 停车费
     */
    private int parkFee;

    /**
     * 其他费用
     */
    private int otherFee;

    /**
     * 调度费
     */
    private int expenseType;
    /**
     * 起步公里数
     */
    private int startkilometers;
    /**
     * 起步价
     */
    private int startPrice;
    /**
     * 里程费
     */
    private int orderMileageFee;
    /**
     * 计价里程
     */
    private int orderMileages;
    /**
     * 超里程数
     */
    private int longDistances;
    /**
     * 超里程费
     */
    private int longDistanceFee;
    /**
     * 超时时间
     */
    private int longTimes;
    /**
     * 超时费
     */
    private int longTimeFee;
    /**
     * 等待时间
     */
    private int waitTimes;
    /**
     * 等待费
     */
    private int waitTimeFee;
    /**
     * 保险费
     */
    private int insuranceFee;
    /**
     * The class derives neither totalRealFee nor orderMoney from the other or from the itemised
     * fees, so whoever fills the bean must set both.
     */
    private int totalRealFee;
    /**
     * getOrderId returns null when this was never set, unlike the String getters of other beans in
     * this package that return "".
     */
    private String orderId;
    private int orderMoney;

    /**
     * 接驾订单等待时间
     */
    private int parkWaitTimes;

    /**
     * 接驾订单等待费
     */
    private int parkWaitFee;

    /**
     * 预付金额
     */
    private int prePayFee;

    /**
     * 补付金额
     */
    private int prePayEndFee;

    /**
     * 代驾归程
     * 1 : 代驾归程
     */
    private int preType;
    /**
     * 其他费用
     */
    private int elseFee;
    /**
     * 减免费用
     */
    private int reductionFee;
    /**
     * 0：余额(扣款签章)
     * 1: 现金(扣款签章)
     * 2: 线下补付，线上预付(不签章)
     * 任何刚好可以支付清，一起响应
     */
    private int prePayEndType;

    /**
     * Pickup waiting (parkWaitTimes, parkWaitFee) is stored apart from waitTimes and waitTimeFee,
     * and nothing here adds the two together.
     */
    public int getParkWaitFee() {
        return parkWaitFee;
    }

    public void setParkWaitFee(int parkWaitFee) {
        this.parkWaitFee = parkWaitFee;
    }

    public int getParkWaitTimes() {
        return parkWaitTimes;
    }

    public void setParkWaitTimes(int parkWaitTimes) {
        this.parkWaitTimes = parkWaitTimes;
    }

    public int getParkFee() {
        return parkFee;
    }

    public void setParkFee(int parkFee) {
        this.parkFee = parkFee;
    }

    public int getRoadFee() {
        return roadFee;
    }

    public void setRoadFee(int roadFee) {
        this.roadFee = roadFee;
    }

    /**
     * elseFee and otherFee carry the same description but are independent fields with separate
     * accessors, so setting one leaves the other unchanged.
     */
    public int getElseFee() {
        return elseFee;
    }

    public void setElseFee(int elseFee) {
        this.elseFee = elseFee;
    }

    public int getPreType() {
        return preType;
    }

    /**
     * Stores the code as given; the field comment documents only value 1, and an unset bean
     * reports 0.
     */
    public void setPreType(int preType) {
        this.preType = preType;
    }

    public int getPrePayFee() {
        return prePayFee;
    }

    public void setPrePayFee(int prePayFee) {
        this.prePayFee = prePayFee;
    }

    public int getPrePayEndFee() {
        return prePayEndFee;
    }

    public void setPrePayEndFee(int prePayEndFee) {
        this.prePayEndFee = prePayEndFee;
    }

    /**
     * Returns the settlement mode code as set; the class does not check it against the documented
     * 0, 1 and 2 values, so any other int passes through unchanged.
     */
    public int getPrePayEndType() {
        return prePayEndType;
    }

    public void setPrePayEndType(int prePayEndType) {
        this.prePayEndType = prePayEndType;
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getExpenseType() {
        return expenseType;
    }

    public void setExpenseType(int expenseType) {
        this.expenseType = expenseType;
    }

    public int getStartkilometers() {
        return startkilometers;
    }

    public void setStartkilometers(int startkilometers) {
        this.startkilometers = startkilometers;
    }

    public int getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(int startPrice) {
        this.startPrice = startPrice;
    }

    public int getOrderMileages() {
        return orderMileages;
    }

    public void setOrderMileages(int orderMileages) {
        this.orderMileages = orderMileages;
    }

    public int getOrderMileageFee() {
        return orderMileageFee;
    }

    public void setOrderMileageFee(int orderMileageFee) {
        this.orderMileageFee = orderMileageFee;
    }

    public int getLongDistances() {
        return longDistances;
    }

    public void setLongDistances(int longDistances) {
        this.longDistances = longDistances;
    }

    public int getLongDistanceFee() {
        return longDistanceFee;
    }

    public void setLongDistanceFee(int longDistanceFee) {
        this.longDistanceFee = longDistanceFee;
    }

    public int getLongTimes() {
        return longTimes;
    }

    public void setLongTimes(int longTimes) {
        this.longTimes = longTimes;
    }

    public int getLongTimeFee() {
        return longTimeFee;
    }

    public void setLongTimeFee(int longTimeFee) {
        this.longTimeFee = longTimeFee;
    }

    public int getWaitTimes() {
        return waitTimes;
    }

    public void setWaitTimes(int waitTimes) {
        this.waitTimes = waitTimes;
    }

    public int getWaitTimeFee() {
        return waitTimeFee;
    }

    public void setWaitTimeFee(int waitTimeFee) {
        this.waitTimeFee = waitTimeFee;
    }

    public int getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(int insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public int getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(int otherFee) {
        this.otherFee = otherFee;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    /**
     * Returns the coupon id string as set, or null when never set. The class does not split or
     * parse it, and it enforces no link between these ids and the coupon amount.
     */
    public String getCouponIds() {
        return couponIds;
    }

    public void setCouponIds(String couponIds) {
        this.couponIds = couponIds;
    }

    public int getTotalRealFee() {
        return totalRealFee;
    }

    public void setTotalRealFee(int totalRealFee) {
        this.totalRealFee = totalRealFee;
    }

    public void setOrderMoney(int orderMoney) {
        this.orderMoney = orderMoney;
    }

    public int getOrderMoney() {
        return orderMoney;
    }

    /**
     * The bean subtracts neither reductionFee nor coupon from any total; both are read back only
     * as stored.
     */
    public int getReductionFee() {
        return reductionFee;
    }

    public void setReductionFee(int reductionFee) {
        this.reductionFee = reductionFee;
    }
}
