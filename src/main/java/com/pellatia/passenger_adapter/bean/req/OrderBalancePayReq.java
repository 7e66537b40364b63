/*
 * Request body for settling or prepaying an order. It gathers card, platform, driver, price,
 * prepay, deduction, passenger, order type, level, merchant, scene, partner, app and order fields.
 * A nested CallOrderReq can ride along as the dispatch order. Callers either use the two-argument
 * constructor for order id and pay type, then fill the rest through setters, or start empty.
 */
package com.pellatia.passenger_adapter.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class OrderBalancePayReq extends EcarRequestApi {

    private String bankCardId;
    /**
     * Defaults to 1 on both constructors, because the field initializer runs before either
     * constructor body.
     */
    private Integer payPlatform = 1;
    private String driverId;
    /**
     * The price fields are boxed, so each stays null until it is set.
     */
    private Integer orderPrice;
    private String areaCode;
    private Integer prepayPrice;
    private Integer deductionFee;//抵扣金额
    private String passengerId;
    private Integer orderType;
    /**
     * Named with an is prefix, so its accessors are isPrePay() and setPrePay(), not isIsPrePay.
     */
    private boolean isPrePay;
    private Integer level;
    /**
     * Holds a whole CallOrderReq object inside this request rather than copying its fields.
     */
    private CallOrderReq dispatchOrderRpcAo;
    private String mchId;
    private Integer paySceneType;
    private String partnerNo;
    private String partnerName;
    private String appId;
    private String orderId;


    /**
     * Primitive, so it reads 0 when the no-argument constructor is used and no setter is called.
     */
    private int payType;

    /**
     * Leaves every field at its default except payPlatform, which is 1.
     */
    public OrderBalancePayReq() {
    }

    /**
     * Sets only the order id and pay type. Every other field is left at its default for setters to
     * fill.
     */
    public OrderBalancePayReq(String orderId, int payType) {
        this.orderId = orderId;
        this.payType = payType;
    }

    public Integer getDeductionFee() {
        return deductionFee;
    }

    public void setDeductionFee(Integer deductionFee) {
        this.deductionFee = deductionFee;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public Integer getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(Integer payPlatform) {
        this.payPlatform = payPlatform;
    }

    public Integer getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(Integer orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /**
     * Returns null only when the area code was never set, since the setter replaces blanks with
     * "0".
     */
    public String getAreaCode() {
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        } else {
            return areaCode;
        }
    }

    /**
     * Empty or null input is stored as "0". For example, setAreaCode("") makes getAreaCode()
     * return "0".
     */
    public void setAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
        } else {
            this.areaCode = areaCode;
        }
    }

    public Integer getPrepayPrice() {
        return prepayPrice;
    }

    public void setPrepayPrice(Integer prepayPrice) {
        this.prepayPrice = prepayPrice;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public boolean isPrePay() {
        return isPrePay;
    }

    public void setPrePay(boolean prePay) {
        isPrePay = prePay;
    }

    public CallOrderReq getDispatchOrderRpcAo() {
        return dispatchOrderRpcAo;
    }

    public void setDispatchOrderRpcAo(CallOrderReq dispatchOrderRpcAo) {
        this.dispatchOrderRpcAo = dispatchOrderRpcAo;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public Integer getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(Integer paySceneType) {
        this.paySceneType = paySceneType;
    }

    public String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
