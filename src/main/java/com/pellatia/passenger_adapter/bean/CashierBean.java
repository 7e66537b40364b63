/*
 * Collects the inputs for a cashier payment: scene type, city code, order and recharge amounts,
 * real and give amounts, activity, driver and gift card ids, and optionally a travel order
 * response. Each constructor fills only the scene type, city code and order money, plus the
 * TravleOrderResp in the four-argument form. Other fields start at 0 or null and are set
 * afterwards. The getters for orderMoney, rechargeMoney and scanPayVersion turn null into 0, so
 * they never return null even though those fields are wrapper types.
 */
package com.pellatia.passenger_adapter.bean;

import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

import java.io.Serializable;

public class CashierBean implements Serializable {

    private int paySceneType;

    private int cityCode;

    private Long orderMoney;
    private int realMoney;
    private int giveMoney;
    private Long rechargeMoney;
    private String activityId;
    private String driverId;
    /**
     * Primitive, so an unset gift card reads as 0.
     */
    private int giftCardId;
    private TravleOrderResp travleOrderResp;
    private String recommendDriverId;
    private Integer scanPayVersion;

    public CashierBean() {
    }

    /**
     * Leaves travleOrderResp null; use the four-argument form or setTravleOrderResp when the order
     * response is needed.
     */
    public CashierBean(int paySceneType, int cityCode, Long orderMoney) {
        this.paySceneType = paySceneType;
        this.cityCode = cityCode;
        this.orderMoney = orderMoney;
    }

    public CashierBean(int paySceneType, int cityCode, Long orderMoney,TravleOrderResp travleOrderResp) {
        this.paySceneType = paySceneType;
        this.cityCode = cityCode;
        this.orderMoney = orderMoney;
        this.travleOrderResp=travleOrderResp;
    }

    public String getRecommendDriverId() {
        return recommendDriverId;
    }

    public void setRecommendDriverId(String recommendDriverId) {
        this.recommendDriverId = recommendDriverId;
    }

    public Integer getScanPayVersion() {
        // Null reads as 0, so callers can compare the version without unboxing a null.
        return scanPayVersion==null?0:scanPayVersion;
    }

    public void setScanPayVersion(Integer scanPayVersion) {
        this.scanPayVersion = scanPayVersion;
    }

    public TravleOrderResp getTravleOrderResp() {
        return travleOrderResp;
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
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

    public Long getOrderMoney() {
        // Both branches become long and the result is boxed again, so a null field returns 0L and
        // a set one returns its value.
        return orderMoney==null?0:orderMoney;
    }

    public void setOrderMoney(Long orderMoney) {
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
        // Same null-to-0L rule as getOrderMoney.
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
}
