/*
 * Holds the payment breakdown for one order. It carries the order, payment, balance, coupon, mixed
 * and discount amounts, a list of channel configurations and an order id. Every Integer amount
 * getter turns a null value into 0, so callers can do arithmetic without null checks. The channel
 * list getter returns null unchanged. getDiscountMoneyText is the one method with logic: it puts
 * the discount amount into a sentence and passes it to a styling helper, together with the
 * amount's character range and a theme color.
 */
package com.pellatia.wsjc.wallet.bean.resp;

import android.content.Context;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.export.bean.PayTypeListBean;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class PayTypeBean implements Serializable {

    /**
     * The amounts are boxed Integers, so an absent value stays null inside the object. Only the
     * getters turn null into 0.
     */
    private Integer payMoney;
    private Integer orderMoney;
    private Integer balancePay;
    private Integer couponPay;
    private Integer mixedPay;
    private Integer discountMoney;
    private Integer balanceMoney;
    /**
     * This field and the next are spelled differently from their accessors. Java serialization
     * records field names, so renaming either field changes the serialized form.
     */
    private Integer channelPayMoeny;
    private Integer balancePayMoeny;

    private List<PayTypeListBean> payChannelConfigVoList;

    private String orderId;

    public PayTypeBean() {

    }

    public String getOrderId() {
        return orderId;
    }

    // Intentionally ignores the value; orderId is only filled by deserialization
    public void setOrderId(String orderId) {
    }

    public Integer getChannelPayMoney() {
        // 通道方式
        return (channelPayMoeny == null) ? 0 : channelPayMoeny;
    }

    public void setChannelPayMoney(Integer payMoney) {
        this.channelPayMoeny = payMoney;
    }

    public Integer getBalancePayMoney() {
        // 余额方式
        return (balancePayMoeny == null) ? 0 : balancePayMoeny;
    }

    public void setBalancePayMoney(Integer payMoney) {
        this.balancePayMoeny = payMoney;
    }

    public Integer getDiscountMoney() {
        return (discountMoney == null) ? 0 : discountMoney;
    }

    public SpannableString getDiscountMoneyText(Context mContext) {
        // The text is a three-character prefix, then the formatted amount, then a nine-character
        // suffix.
        String text = "已优惠" + StandardDataUtils.standardPrice(1, getDiscountMoney()) + "元（支付立减活动）";
        // The offsets 3 and text.length() - 9 mark exactly where the amount sits. If it formats to
        // four characters, text is 16 long and the range is 3 to 7. Changing either literal above
        // means updating these numbers. mContext must not be null because it is used to resolve
        // the color.
        return StringUtils.setTextColorSize(text, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 3, text.length() - 9, 0, 0, 0);
    }

    public void setDiscountMoney(Integer discountMoney) {
        this.discountMoney = discountMoney;
    }

    public Integer getOrderMoney() {
        return (orderMoney == null) ? 0 : orderMoney;
    }

    public void setOrderMoney(Integer orderMoney) {
        this.orderMoney = orderMoney;
    }

    public Integer getBalancePay() {
        return (balancePay == null) ? 0 : balancePay;
    }

    public void setBalancePay(Integer balancePay) {
        this.balancePay = balancePay;
    }

    public Integer getCouponPay() {
        return (couponPay == null) ? 0 : couponPay;
    }

    public void setCouponPay(Integer couponPay) {
        this.couponPay = couponPay;
    }

    public Integer getMixedPay() {
        return (mixedPay == null) ? 0 : mixedPay;
    }

    public void setMixedPay(Integer mixedPay) {
        this.mixedPay = mixedPay;
    }

    public Integer getBalanceMoney() {
        return (balanceMoney == null) ? 0 : balanceMoney;
    }

    public void setBalanceMoney(Integer balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public Integer getPayMoney() {
        return (payMoney == null) ? 0 : payMoney;
    }

    public void setPayMoney(Integer payMoney) {
        this.payMoney = payMoney;
    }


    /**
     * Returns the stored list itself, which may be null. The accessor name differs from the field
     * name.
     */
    public List<PayTypeListBean> getPayChannelList() {
        return payChannelConfigVoList;
    }

    public void setPayChannelList(List<PayTypeListBean> payChannelConfigVoList) {
        this.payChannelConfigVoList = payChannelConfigVoList;
    }

}
