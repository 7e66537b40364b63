/*
 * Payment bean carrying the same cashier fields as CashierBean except the travel order, plus an
 * order id; here the order money is a primitive long. The constructor sets the scene type, city
 * code and order money, and every other field stays 0 or null until set. rechargeMoney and
 * scanPayVersion are wrapper types whose getters return 0 for null.
 */
package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class CashierPayBean implements Serializable {


    private int paySceneType;

    private int cityCode;
    /**
     * Primitive long, so an unset amount is 0 rather than null.
     */
    private long orderMoney;
    private int realMoney;
    private int giveMoney;
    private Long rechargeMoney;
    private String activityId;
    private String driverId;
    private int giftCardId;
    private String recommendDriverId;
    private Integer scanPayVersion;
    /**
     * Stays null until setOrderId is called; no constructor fills it.
     */
    private String orderId;

    public CashierPayBean() {
    }

    /**
     * The Long argument is unboxed into the long field, so passing null throws
     * NullPointerException; pass 0 for no amount.
     */
    public CashierPayBean(int paySceneType, int cityCode, Long orderMoney) {
        this.paySceneType = paySceneType;
        this.cityCode = cityCode;
        this.orderMoney = orderMoney;
    }


    public String getRecommendDriverId() {
        return recommendDriverId;
    }

    public void setRecommendDriverId(String recommendDriverId) {
        this.recommendDriverId = recommendDriverId;
    }

    public Integer getScanPayVersion() {
        return scanPayVersion==null?0:scanPayVersion;
    }

    public void setScanPayVersion(Integer scanPayVersion) {
        this.scanPayVersion = scanPayVersion;
    }


    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public long getOrderMoney() {
        // A primitive long cannot be null, so this returns the field as stored, 0 when never set.
        return orderMoney==0?0:orderMoney;
    }

    public void setOrderMoney(long orderMoney) {
        this.orderMoney = orderMoney;
    }

    public int getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(int realMoney) {
        this.realMoney = realMoney;
    }

    public int getGiveMoney() {
        return giveMoney;
    }

    public void setGiveMoney(int giveMoney) {
        this.giveMoney = giveMoney;
    }

    public Long getRechargeMoney() {
        // Both branches become long, so null reads as 0L.
        return rechargeMoney==null?0:rechargeMoney;
    }

    public void setRechargeMoney(Long rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public int getGiftCardId() {
        return giftCardId;
    }

    public void setGiftCardId(int giftCardId) {
        this.giftCardId = giftCardId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
