/*
 * Carries the parameters of a cashier request, as a subclass of RequestApi. Most numeric fields
 * are boxed Integers, and several getters turn a null into 0 so callers always get a number.
 * payPlatform starts at 1, and the two pairs getPlatform/setPlatform and
 * getPayPlatform/setPayPlatform read and write that same field. Two setters ignore some inputs
 * instead of storing them: setScanPayVersion skips 0 and setOrderId skips null or empty text, so
 * an earlier value stays in place.
 */
package com.pellatia.cashier.bean;

import android.text.TextUtils;

import com.pellatia.common_http.RequestApi;

public class CashierReq extends RequestApi {
    private String orderId;
    private long orderMoney;      //订单金额
    private Integer paySceneType; //支付场景
    private Integer cityCode;     //城市码
    private String driverId;
    /**
     * Defaults to 1, so both getters return 1 until a setter changes it. After a null is set,
     * getPlatform returns 0 while getPayPlatform returns null.
     */
    private Integer payPlatform = 1;
    private Integer scanPayVersion;
    private Integer balanceType;
    private Integer deductionFee;
    private Integer showBalance;
    private Integer mixPayType;


    public Integer getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(Integer balanceType) {
        this.balanceType = balanceType;
    }

    public Integer getDeductionFee() {
        return deductionFee;
    }

    public void setDeductionFee(Integer deductionFee) {
        this.deductionFee = deductionFee;
    }

    public Integer getShowBalance() {
        return showBalance;
    }

    public void setShowBalance(Integer showBalance) {
        this.showBalance = showBalance;
    }

    public Integer getMixPayType() {
        return mixPayType;
    }

    public void setMixPayType(Integer mixPayType) {
        this.mixPayType = mixPayType;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public Integer getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(Integer payPlatform) {
        this.payPlatform = payPlatform;
    }

    public Integer getScanPayVersion() {
        // A null reads as 0. The setter never stores 0, so a 0 here means no version was ever set.
        return scanPayVersion==null ? 0 : scanPayVersion;
    }

    public void setScanPayVersion(Integer scanPayVersion) {
        // The argument must be non-null, because this comparison unboxes it. A 0 is dropped: after
        // setting 2 and then 0, the getter still returns 2.
        if (scanPayVersion == 0){
            return;
        }
        this.scanPayVersion = scanPayVersion;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        // Null or empty ids are dropped, so an id set earlier survives a later empty call.
        if (TextUtils.isEmpty(orderId)){
            return;
        }
        this.orderId = orderId;
    }

    public CashierReq(){}
    /**
     * The ints are boxed into the Integer fields, so the null-to-0 getters return exactly these
     * values. orderMoney is a primitive long and reads as 0 when it is not set.
     */
    public CashierReq(int paySceneType, int cityCode, long orderMoney) {
        this.paySceneType = paySceneType;
        this.cityCode = cityCode;
        this.orderMoney = orderMoney;
    }

    public Integer getPlatform() {
        // Unlike getPayPlatform, this maps a null to 0.
        return payPlatform==null ? 0 :payPlatform;
    }

    public void setPlatform(Integer payPlatform) {
        this.payPlatform = payPlatform;
    }

    public Integer getPaySceneType() {
        return paySceneType == null ? 0 :paySceneType;
    }

    public void setPaySceneType(Integer paySceneType) {
        this.paySceneType = paySceneType;
    }

    public Integer getCityCode() {
        return cityCode==null ? 0  :cityCode;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public long getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(long orderMoney) {
        this.orderMoney = orderMoney;
    }
}
