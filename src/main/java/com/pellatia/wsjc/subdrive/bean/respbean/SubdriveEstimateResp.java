/*
 * Carries one fare estimate: the fee items, mileages and times, plus the location, city code,
 * order type and charge type it was made for. Apart from appointTime, every setter stores its
 * value unchanged; setAppointTime rounds down to a whole minute. Fees here are doubles, while
 * OrderFeeDetailResp keeps matching fees as ints, so values moved between the two need conversion.
 * toString prints most fields for logging.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

public class SubdriveEstimateResp implements Serializable {
    /**
     * Nothing in the class sums the fee items into totalRealFee; it holds whatever total was set.
     */
    private double totalRealFee;
    /**
     * 起步公里数
     */
    private int startkilometers;
    /**
     * 起步价
     */
    private int startPrice;
    /**
     * 里程数
     */
    private int orderMileages;
    /**
     * 超过一定里程之后的里程费
     */
    private double orderMileageFee;
    /**
     * 超里程数
     */
    private int longDistances;
    /**
     * 超里程费
     */
    private double longDistanceFee;
    /**
     * 空驶远程时间
     */
    private long longTimes;
    /**
     * 空驶远程费
     */
    private double longTimeFee;
    /**
     * 其他费用
     */
    private double otherFee;
    /**
     * 预约时间
     */
    private long appointTime;

    /**
     * 等待费
     */
    private double waitTimeFee;

    /**
     * 等待时间
     */
    private int waitTimes;

    /**
     * 预计时长
     */
    private int estDuration;
    /**
     * 预计里程
     */
    private int estDistance;
    /**
     * 保险费
     */
    private double insuranceFee;

    /**
     * 优惠金额
     */
    private double coupon;
    /**
     * Coordinates are plain doubles with no range check; unset, they read as 0.0.
     */
    private double lon;
    private double lat;
    private String cityCode;
    private int orderType;
    private int dynamicPrice;
    //0:市内 1：县级代驾
    private int chargeType;

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public double getTotalRealFee() {
        return totalRealFee;
    }

    public void setTotalRealFee(double totalRealFee) {
        this.totalRealFee = totalRealFee;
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

    public double getOrderMileageFee() {
        return orderMileageFee;
    }

    public void setOrderMileageFee(double orderMileageFee) {
        this.orderMileageFee = orderMileageFee;
    }

    public int getLongDistances() {
        return longDistances;
    }

    public void setLongDistances(int longDistances) {
        this.longDistances = longDistances;
    }

    public double getLongDistanceFee() {
        return longDistanceFee;
    }

    public void setLongDistanceFee(double longDistanceFee) {
        this.longDistanceFee = longDistanceFee;
    }

    /**
     * longTimes is a long while waitTimes and estDuration are ints; the class does not convert
     * between them.
     */
    public long getLongTimes() {
        return longTimes;
    }

    public void setLongTimes(long longTimes) {
        this.longTimes = longTimes;
    }

    public double getLongTimeFee() {
        return longTimeFee;
    }

    public void setLongTimeFee(double longTimeFee) {
        this.longTimeFee = longTimeFee;
    }

    public double getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(double otherFee) {
        this.otherFee = otherFee;
    }

    /**
     * Returns the stored value, which was already rounded down to a whole minute if it came
     * through setAppointTime.
     */
    public long getAppointTime() {
        return appointTime;
    }

    /**
     * Integer division drops the sub-minute part before multiplying back; for example, 1,234,567 /
     * 60,000 = 20, and 20 * 60,000 = 1,200,000. 1000 * 60 is computed as the int 60,000 and
     * widened to long, so it cannot overflow. For negative input the division truncates toward
     * zero, so the value rounds up instead. Only values passed through this setter are rounded.
     */
    public void setAppointTime(long appointTime) {
        this.appointTime = appointTime / (1000 * 60) * (1000 * 60);
    }

    public double getWaitTimeFee() {
        return waitTimeFee;
    }

    public void setWaitTimeFee(double waitTimeFee) {
        this.waitTimeFee = waitTimeFee;
    }

    public int getWaitTimes() {
        return waitTimes;
    }

    public void setWaitTimes(int waitTimes) {
        this.waitTimes = waitTimes;
    }

    public int getEstDuration() {
        return estDuration;
    }

    public void setEstDuration(int estDuration) {
        this.estDuration = estDuration;
    }

    public int getEstDistance() {
        return estDistance;
    }

    public void setEstDistance(int estDistance) {
        this.estDistance = estDistance;
    }

    public double getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(double insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public double getCoupon() {
        return coupon;
    }

    public void setCoupon(double coupon) {
        this.coupon = coupon;
    }

    public int getDynamicPrice() {
        return dynamicPrice;
    }

    public void setDynamicPrice(int dynamicPrice) {
        this.dynamicPrice = dynamicPrice;
    }

    /**
     * Reads 0, the in-city value per the field comment, when never set, so an unset bean looks
     * like an in-city estimate.
     */
    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    @Override
    public String toString() {
        // Lists most fields but leaves out lon, lat and chargeType; a null cityCode prints as
        // cityCode='null'.
        return "SubdriveEstimateResp{" +
                "totalRealFee=" + totalRealFee +
                ", startkilometers=" + startkilometers +
                ", startPrice=" + startPrice +
                ", orderMileages=" + orderMileages +
                ", orderMileageFee=" + orderMileageFee +
                ", longDistances=" + longDistances +
                ", longDistanceFee=" + longDistanceFee +
                ", longTimes=" + longTimes +
                ", longTimeFee=" + longTimeFee +
                ", otherFee=" + otherFee +
                ", appointTime=" + appointTime +
                ", waitTimeFee=" + waitTimeFee +
                ", waitTimes=" + waitTimes +
                ", estDuration=" + estDuration +
                ", estDistance=" + estDistance +
                ", insuranceFee=" + insuranceFee +
                ", coupon=" + coupon +
                ", cityCode='" + cityCode + '\'' +
                ", orderType=" + orderType +
                ", dynamicPrice=" + dynamicPrice +
                '}';
    }
}
