/*
 * Holds the display data for a coupon that is sent out: a show name, type, face value, amount
 * limit, rule text and validity. It has plain accessors only. Unlike ElectricCouponResp, it does
 * not implement Serializable and has no id or lock, select or expand state.
 */
package com.pellatia.wsjc.electric.bean.resp;

public class ElectricCouponSendResp {
    private String showName;
    private int couponsType;//优惠券类型
    private long faceValue;//优惠券面值
    private String amountLimitation;//金额限制
    private String couponRule;//优惠券使用规则
    /**
     * validDay is a String, so it is passed through as given text rather than as a number of days.
     */
    private String validDay;

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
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

    public String getValidDay() {
        return validDay;
    }

    public void setValidDay(String validDay) {
        this.validDay = validDay;
    }

    public String getCouponRule() {
        return couponRule;
    }

    public void setCouponRule(String couponRule) {
        this.couponRule = couponRule;
    }
}
