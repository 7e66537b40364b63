/*
 * A Serializable holder for the cashier's payment breakdown. It carries order, pay, balance,
 * channel, coupon, mixed and discount amounts, plus the list of PayTypeListBean channel options.
 * Most Integer getters return 0 for a null, so callers can do arithmetic and display without null
 * checks. getMixPayType, getOrderId and getPayChannelList return their fields unchanged and can
 * yield null. Some field names (balancePayMoeny, channelPayMoeny, payChannelConfigVoList) differ
 * from their accessor names, and Java serialization uses the field names.
 */
package com.pellatia.cashier.bean;

import com.pellatia.wsutils.StandardDataUtils;

import java.io.Serializable;
import java.util.List;

public class PayTypeBean implements Serializable {
    public void setOrderId(String orderId) {
    }

    public boolean isGuideOpenBalanceFreePay() {
        return guideOpenBalanceFreePay;
    }

    public void setGuideOpenBalanceFreePay(boolean guideOpenBalanceFreePay) {
        this.guideOpenBalanceFreePay = guideOpenBalanceFreePay;
    }

    public Integer getBalancePayMoney() {
        // A null reads as 0. The field spelling here differs from the accessor name.
        return balancePayMoeny==null?0:balancePayMoeny;
    }

    public void setBalancePayMoney(Integer balancePayMoeny) {
        this.balancePayMoeny = balancePayMoeny;
    }

    /**
     * Being a primitive, this flag is false until it is set.
     */
    private boolean guideOpenBalanceFreePay;
    private Integer balancePayMoeny;

    public Integer getMixPayType() {
        // No null-to-0 mapping here, unlike the amount getters, so callers must handle null.
        return mixPayType;
    }

    public void setMixPayType(Integer mixPayType) {
        this.mixPayType = mixPayType;
    }

    private Integer mixPayType;

    private String orderId;
    private Integer channelPayMoeny;

    public String getOrderId() {
        return orderId;
    }

    public Integer getChannelPayMoney() {
        return channelPayMoeny==null?0:channelPayMoeny;
    }

    public void setChannelPayMoney(Integer channelPayMoeny) {
        this.channelPayMoeny = channelPayMoeny;
    }
    private Integer discountMoney;
    public Integer getDiscountMoney() {
        return discountMoney==null?0:discountMoney;
    }
    public String getDiscountMoneyText() {
        // Builds the label from a fixed prefix and suffix around StandardDataUtils.standardPrice,
        // called with 1 as its first argument. A null discount is passed in as 0.
        return "已优惠" + StandardDataUtils.standardPrice(1,getDiscountMoney())+"元（支付立减活动）";
    }

    public void setDiscountMoney(Integer discountMoney) {
        this.discountMoney = discountMoney;
    }
    private Integer orderMoney;

    public Integer getOrderMoney() {
        return orderMoney==null?0:orderMoney;
    }

    public void setOrderMoney(Integer orderMoney) {
        this.orderMoney = orderMoney;
    }

    public Integer getBalancePay() {
        return balancePay==null?0:balancePay;
    }

    public void setBalancePay(Integer balancePay) {
        this.balancePay = balancePay;
    }

    public Integer getCouponPay() {
        return couponPay==null?0:couponPay;
    }

    public void setCouponPay(Integer couponPay) {
        this.couponPay = couponPay;
    }

    public Integer getMixedPay() {
        return mixedPay==null?0:mixedPay;
    }

    public void setMixedPay(Integer mixedPay) {
        this.mixedPay = mixedPay;
    }

    private Integer balancePay;

    private Integer couponPay;

    private Integer mixedPay;
    private Integer balanceMoney;

    public Integer getBalanceMoney() {
        return balanceMoney==null?0:balanceMoney;
    }

    public void setBalanceMoney(Integer balanceMoney) {
        this.balanceMoney = balanceMoney;
    }
    public Integer getPayMoney() {
        return payMoney == null ? 0 : payMoney;
    }

    public void setPayMoney(Integer payMoney) {
        this.payMoney = payMoney;
    }

    private Integer payMoney;

    public List<PayTypeListBean> getPayChannelList() {
        // Returns the field itself with no copy, so a caller's changes to the list show up in this
        // bean. It is null if the list was never set.
        return payChannelConfigVoList ;
    }

    public void setPayChannelList(List<PayTypeListBean> payChannelList) {
        this.payChannelConfigVoList = payChannelList;
    }

    private List<PayTypeListBean> payChannelConfigVoList;
}
