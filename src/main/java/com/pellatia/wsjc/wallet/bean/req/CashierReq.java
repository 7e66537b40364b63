/*
 * Request body extending EcarRequestApi with the same cashier fields and rules as CashierInfo:
 * boxed Integer getters fall back to 0 on null, and the order id and scan pay version setters
 * ignore empty or 0 input, leaving the old value.
 */
package com.pellatia.wsjc.wallet.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CashierReq extends EcarRequestApi {
    //订单金额
    private long orderMoney;
    //订单号
    private String orderId;
    private Integer scanPayVersion;
    //城市编码
    private Integer cityCode;
    //支付场景类型
    private Integer paySceneType;
    //支付平台
    private Integer payPlatform = 1;

    public CashierReq() {

    }

    /**
     * Sets only scene, city and amount; orderId stays null and scanPayVersion reads 0 until set.
     */
    public CashierReq(int paySceneType, int cityCode, long orderMoney) {
        this.paySceneType = paySceneType;
        this.cityCode = cityCode;
        this.orderMoney = orderMoney;
    }

    public Integer getScanPayVersion() {
        return null == scanPayVersion ? 0 : scanPayVersion;
    }

    public void setScanPayVersion(Integer scanPayVersion) {
        // Zero is skipped, so a version once set cannot be reset to 0 through this setter.
        if (scanPayVersion == 0) {
            return;
        }
        this.scanPayVersion = scanPayVersion;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        // Null or zero-length ids are dropped, keeping any earlier order id.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        this.orderId = orderId;
    }

    /**
     * Reads 1 by default from the field initializer, and 0 only after setPlatform(null).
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
