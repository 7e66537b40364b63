/*
 * Describes one coupon in a selection list: its id, name, type, face value, limit and rule texts,
 * plus lock, select and expand flags. The three flags are plain booleans with setters, so a caller
 * can flip them on the same object to track state. Nothing here keeps only one coupon selected or
 * stops a locked coupon from being selected. toString renders every field, including both lists.
 */
package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;
import java.util.List;

public class ElectricCouponResp implements Serializable {
    private int travelCouponId;//优惠券ID
    private String couponName;//优惠券名称
    private int couponsType;//优惠券类型
    /**
     * faceValue is a long integer amount, and no scaling is applied in this class.
     */
    private long faceValue;//优惠券面值
    private String amountLimitation;//金额限制
    private String dateLimitRule;//时间限制规则
    private String couponRule;//优惠券使用规则
    /**
     * The getter returns the stored list itself, not a copy, so a caller's changes to it show up
     * in this object. It is null until set.
     */
    private List<String> ruleList;//规则列表(可展开)
    private boolean isLock;//是否锁定
    /**
     * Nothing here requires this list to be set only when isLock is true, so the two can disagree.
     */
    private List<String> unavailableReasonList;//不可使用理由列表(锁定时使用)
    private boolean isSelect;//是否选中

    /**
     * The explicit false matches the boolean default, so every coupon starts with its rules
     * collapsed.
     */
    private boolean isExpand = false;//是否展开规则

    public int getTravelCouponId() {
        return travelCouponId;
    }

    public void setTravelCouponId(int travelCouponId) {
        this.travelCouponId = travelCouponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponsType() {
        return couponsType;
    }

    public void setCouponsType(int couponsType) {
        this.couponsType = couponsType;
    }

    public long getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(long faceValue) {
        this.faceValue = faceValue;
    }

    public String getAmountLimitation() {
        return amountLimitation;
    }

    public void setAmountLimitation(String amountLimitation) {
        this.amountLimitation = amountLimitation;
    }

    public String getDateLimitRule() {
        return dateLimitRule;
    }

    public void setDateLimitRule(String dateLimitRule) {
        this.dateLimitRule = dateLimitRule;
    }

    public List<String> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<String> ruleList) {
        this.ruleList = ruleList;
    }

    public boolean isLock() {
        return isLock;
    }

    /**
     * setLock and isLock make the JavaBeans property name lock, while the field itself is isLock.
     */
    public void setLock(boolean lock) {
        isLock = lock;
    }

    public List<String> getUnavailableReasonList() {
        return unavailableReasonList;
    }

    public void setUnavailableReasonList(List<String> unavailableReasonList) {
        this.unavailableReasonList = unavailableReasonList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getCouponRule() {
        return couponRule;
    }

    public void setCouponRule(String couponRule) {
        this.couponRule = couponRule;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * String fields are wrapped in single quotes even when null, so a null couponName prints as
     * couponName='null'. Lists print through their own toString, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "ElectricCouponResp{" +
                "travelCouponId=" + travelCouponId +
                ", couponName='" + couponName + '\'' +
                ", couponsType=" + couponsType +
                ", faceValue=" + faceValue +
                ", amountLimitation='" + amountLimitation + '\'' +
                ", dateLimitRule='" + dateLimitRule + '\'' +
                ", couponRule='" + couponRule + '\'' +
                ", ruleList=" + ruleList +
                ", isLock=" + isLock +
                ", unavailableReasonList=" + unavailableReasonList +
                ", isSelect=" + isSelect +
                ", isExpand=" + isExpand +
                '}';
    }
}
