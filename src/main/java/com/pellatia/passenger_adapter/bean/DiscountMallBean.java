/*
 * Holds one discount-mall entry: pack name and image, prices, coupon naming, the activity it
 * belongs to, and a jump type and URL. Each field has a plain getter and setter pair that stores
 * and returns the value unchanged, with no defaults, validation or derived values. Because the
 * class is Serializable and declares no serialVersionUID, the serialization id is computed from
 * its members. Adding, removing or retyping a field therefore makes earlier serialized forms
 * unreadable.
 */
package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class DiscountMallBean implements Serializable {

    private String activityPackName;
    private String packImageUrl;
    /**
     * totalNum is kept as a String while price and maximumDeduction are doubles. Nothing here
     * converts it, so any arithmetic on it needs parsing by the caller.
     */
    private String totalNum;
    private double price;
    private double maximumDeduction;
    private int sendNumber;
    private String couponName;
    private String showName;
    private long activityId;
    private String activityEndDate;
    private boolean ismixed;
    private int jumpType;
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

    /**
     * The getter is named isIsmixed, so JavaBeans introspection derives the property name ismixed
     * from it together with setIsmixed. Renaming either accessor changes that derived name.
     */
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
