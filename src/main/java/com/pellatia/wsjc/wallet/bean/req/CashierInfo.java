/*
 * Serializable holder for cashier parameters whose getters turn a null boxed Integer into 0, so
 * readers of scan pay version, city code, scene type and platform never get null. The order id and
 * scan pay version setters skip empty or 0 input and keep the earlier value.
 */
package com.pellatia.wsjc.wallet.bean.req;

import android.text.TextUtils;

import java.io.Serializable;

public class CashierInfo implements Serializable{
    //订单金额
    private long orderMoney;
    //订单号
    private String orderId;
    /**
     * Null until a nonzero version is set; getScanPayVersion reports 0 meanwhile.
     */
    private Integer scanPayVersion;
    //城市编码
    private Integer cityCode;
    //支付场景类型
    private Integer paySceneType;
    //支付平台
    private Integer payPlatform = 1;

    public CashierInfo() {

    }

    public CashierInfo(int paySceneType, int cityCode, long orderMoney) {
        this.paySceneType = paySceneType;
        this.cityCode = cityCode;
        this.orderMoney = orderMoney;
    }

    public Integer getScanPayVersion() {
        return null == scanPayVersion ? 0 : scanPayVersion;
    }

    public void setScanPayVersion(Integer scanPayVersion) {
        // Zero is ignored rather than stored: setScanPayVersion(3) then setScanPayVersion(0) still
        // reads 3.
        if (scanPayVersion == 0) {
            return;
        }
        this.scanPayVersion = scanPayVersion;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        // TextUtils.isEmpty is true for null and zero-length strings, so neither can clear an
        // order id once set.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        this.orderId = orderId;
    }

    /**
     * payPlatform starts at 1, so this reads 1 by default; setPlatform(null) makes it read 0.
     */
    public Integer getPlatform() {
        return null == payPlatform ? 0 : payPlatform;
    }

    public void setPlatform(Integer platform) {
        this.payPlatform = platform;
    }

    public Integer getPaySceneType() {
        return null == paySceneType ? 0 : paySceneType;
    }

    public void setPaySceneType(Integer paySceneType) {
        this.paySceneType = paySceneType;
    }

    public Integer getCityCode() {
        return null == cityCode ? 0 : cityCode;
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
