/*
 * Holds the amounts and channel list for paying one order in a Serializable bean filled through
 * setters. The getters for the boxed amount fields turn a missing value into 0, so callers can add
 * and compare amounts without null checks. The order id, channel list and needMoney are returned
 * exactly as stored. getDiscountMoneyText turns the discount into a colored message and needs an
 * Android Context to resolve the theme color. Each entry of the channel list is a PayTypeListBean.
 */
package com.pellatia.wsjc.freight.bean;

import android.content.Context;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import com.pellatia.wsjc.freight.R;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Uses default Java serialization with no declared serialVersionUID, so renaming, adding or
 * removing a field changes the serialized form and may stop older serialized instances from
 * reading back.
 */
public class PayTypeBean implements Serializable {

    private String orderId;

    /**
     * 需要支付的渠道
     */
    private List<PayTypeListBean> payChannelConfigVoList;
    /**
     * 待支付总额
     */
    private Integer orderMoney;
    /**
     * 待支付金额(orderMoney实际支付金额)
     */
    private Integer payMoney;
    /**
     * 优惠金额
     */
    private Integer discountMoney;
    /**
     * 渠道支付金额
     */
    private Integer channelPayMoeny;
    /**
     * 余额支付金额
     */
    private Integer balancePayMoeny;
    /**
     * 余额支付
     */
    private Integer balancePay;
    /**
     * 余额
     */
    private Integer balanceMoney;
    /**
     * 优惠券
     */
    private Integer couponPay;
    /**
     * 混合支付时的金额
     */
    private Integer mixedPay;

    /**
     * Primitive, so it reads 0 when never set and cannot carry the null that the boxed amount
     * fields use for a missing value.
     */
    private int needMoney;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getChannelPayMoney(){
        return channelPayMoeny == null ? 0 : channelPayMoeny;
    }

    public void setChannelPayMoney(Integer channelPayMoeny){
        this.channelPayMoeny = channelPayMoeny;
    }

    public Integer getBalancePayMoney(){
        return balancePayMoeny == null ? 0 : balancePayMoeny;
    }

    public void setBalancePayMoney(Integer balancePayMoeny){
        this.balancePayMoeny = balancePayMoeny;
    }

    public Integer getDiscountMoney(){
        return discountMoney == null ? 0 : discountMoney;
    }
    /**
     * The colored span runs from index 4, just past the four-character prefix 平台优惠, to length
     * minus 9, which drops the nine characters of 元（支付立减活动）. Only the formatted amount gets the
     * theme color, so changing either fixed text means changing these offsets too. A null discount
     * is shown as the formatted value of 0.
     */
    public SpannableString getDiscountMoneyText (Context context) {
        String moneyText = "平台优惠" + StandardDataUtils.standardPrice(1, getDiscountMoney()) + "元（支付立减活动）";
        return StringUtils.setTextColorSize(moneyText, ContextCompat.getColor(context, R.color.wsres_user_theme), 4, moneyText.length()-9, 0f, 0,0);
    }
    public void setDiscountMoney(Integer discountMoney){
        this.discountMoney = discountMoney;
    }

    public Integer getOrderMoney(){
        return orderMoney == null ? 0 : orderMoney;
    }

    public void setOrderMoney(Integer orderMoney){
        this.orderMoney = orderMoney;
    }

    public Integer getBalancePay() {
        return balancePay == null ? 0 : balancePay;
    }

    public void setBalancePay(Integer balancePay) {
        this.balancePay = balancePay;
    }

    public Integer getCouponPay() {
        return couponPay == null ? 0 : couponPay;
    }

    public void setCouponPay(Integer couponPay) {
        this.couponPay = couponPay;
    }

    public Integer getMixedPay() {
        return mixedPay == null ? 0 : mixedPay;
    }

    public void setMixedPay(Integer mixedPay) {
        this.mixedPay = mixedPay;
    }

    public Integer getBalanceMoney() {
        return balanceMoney == null ? 0 : balanceMoney;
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

    /**
     * Unlike the amount getters, this returns the stored list with no default, so it is null when
     * never set and callers must check before iterating.
     */
    public List<PayTypeListBean> getPayChannelList() {
        return payChannelConfigVoList;
    }

    public void setPayChannelList(List<PayTypeListBean> payChannelConfigVoList) {
        this.payChannelConfigVoList = payChannelConfigVoList;
    }

    public int getNeedMoney() {
        return needMoney;
    }

    public void setNeedMoney(int needMoney) {
        this.needMoney = needMoney;
    }
}
