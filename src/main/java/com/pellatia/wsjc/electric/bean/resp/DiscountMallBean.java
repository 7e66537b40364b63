/*
 * Serializable description of one discount or coupon activity package, as listed in
 * AdvertisementResp's activityAds. It carries display names, an image, prices, counts, an end date
 * and a jump target for taps. Every member is a plain getter or setter with no checks.
 */
package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

public class DiscountMallBean implements Serializable {
    private String activityPackName;
    private String packImageUrl;
    /**
     * Stored as double, so fractional amounts survive. Arithmetic on it is subject to binary
     * floating-point rounding, unlike the long amounts used in DepositOrderPayResp.
     */
    private double price;
    private double maximumDeduction;
    /**
     * Primitive int, so it reads as 0 when never set.
     */
    private int sendNumber;
    private String couponName;
    private String showName;
    private long activityId;
    private String activityEndDate;
    /**
     * The field name "ismixed" produces the accessor pair isIsmixed and setIsmixed. Code that
     * binds by bean property must use those names.
     */
    private boolean ismixed;
    /**
     * Held as a String rather than a number. Callers that do arithmetic with it must parse it
     * first and handle text that is not numeric.
     */
    private String totalNum;
    /**
     * The type code is read together with jumpUrl. Neither is checked against the other here.
     */
    private int jumpType; //跳转类型
    private String jumpUrl;

    public String getActivityPackName() {
        return activityPackName;
    }

    public void setActivityPackName(String activityPackName) {
        this.activityPackName = activityPackName;
    }

    public String getPackImageUrl() {
        return packImageUrl;
    }

    public void setPackImageUrl(String packImageUrl) {
        this.packImageUrl = packImageUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getMaximumDeduction() {
        return maximumDeduction;
    }

    public void setMaximumDeduction(double maximumDeduction) {
        this.maximumDeduction = maximumDeduction;
    }

    public int getSendNumber() {
        return sendNumber;
    }

    public void setSendNumber(int sendNumber) {
        this.sendNumber = sendNumber;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }

    public void setActivityEndDate(String activityEndDate) {
        this.activityEndDate = activityEndDate;
    }

    public boolean isIsmixed() {
        return ismixed;
    }

    public void setIsmixed(boolean ismixed) {
        this.ismixed = ismixed;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
