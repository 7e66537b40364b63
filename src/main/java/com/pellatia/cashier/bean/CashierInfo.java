/*
 * Holds the cashier's entry parameters: deduction fee, balance options, pay platform, scan
 * version, scene type, city, and order money and id. Two setters filter their input:
 * setScanPayVersion ignores a zero version and setOrderId ignores an empty id, so an earlier value
 * survives. The aggregate-order check is computed from the current orderId through CashierManage
 * each time it is asked.
 */
package com.pellatia.cashier.bean;

import android.text.TextUtils;

import com.pellatia.cashier.CashierManage;

import java.io.Serializable;

public class CashierInfo  implements Serializable {
    private Integer deductionFee;//扣款金额(包含余额支付、车费)

    private Integer balanceType;//余额类型(不扣减余额为0;支付余额为1;支付票券类余额为2)

    private String driverId;//司机ID 优惠券快到期的标识

    private Integer showBalance;//是否展示余额支付选项

    /**
     * Defaults to 1; getPayPlatform/setPayPlatform and getPlatform/setPlatform all use this field,
     * but only getPlatform turns null into 0.
     */
    private Integer payPlatform = 1;//支付平台

    private Integer mixPayType;//余额支付，混合支付时需要 (1：余额+三方， 2：全额充值)

    private Integer scanPayVersion;//V2版的扫码

    private Integer paySceneType;//支付场景类型 0：扫码入口；1：充值入口；2：查询订单/会员卡；3：查询订单入口（firstpayoff过渡方案）；4：行业码入口

    private Integer cityCode;//城市Id

    private long orderMoney;//3b订单金额

    private String orderId;

    private boolean isAggerageOrder;

    public CashierInfo() {
    }

    /**
     * The int arguments are autoboxed into the Integer fields, so this constructor never leaves
     * paySceneType or cityCode null.
     */
    public CashierInfo(int paySceneType, int cityCode, long orderMoney) {
        this.paySceneType = paySceneType;
        this.cityCode = cityCode;
        this.orderMoney = orderMoney;
    }

    /**
     * Ignores the isAggerageOrder field and asks CashierManage about the current orderId, so the
     * answer follows setOrderId.
     */
    public boolean isAggerageOrder() {
        return CashierManage.isAggerageOrder(orderId);
    }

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

    /**
     * Returned raw and may be null, unlike CashierBean's getShowBalance, which maps null to 0.
     */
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

    public Integer getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(Integer payPlatform) {
        this.payPlatform = payPlatform;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public Integer getScanPayVersion() {
        return scanPayVersion == null ? 0 : scanPayVersion;
    }

    public void setScanPayVersion(Integer scanPayVersion) {
        // The comparison unboxes the argument: 0 leaves the earlier version in place, and a null
        // argument throws NullPointerException.
        if (scanPayVersion == 0) {
            return;
        }
        this.scanPayVersion = scanPayVersion;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        // Null or empty ids are dropped and any id set earlier is kept, so this setter cannot
        // clear the id.
        if (TextUtils.isEmpty(orderId)){
            return;
        }
        this.orderId = orderId;
    }

    public Integer getPlatform() {
        return payPlatform == null ? 0 : payPlatform;
    }

    public void setPlatform(Integer payPlatform) {
        this.payPlatform = payPlatform;
    }

    public Integer getPaySceneType() {
        return paySceneType == null ? 0 : paySceneType;
    }

    public void setPaySceneType(Integer paySceneType) {
        this.paySceneType = paySceneType;
    }

    public Integer getCityCode() {
        return cityCode == null ? 0 : cityCode;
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
