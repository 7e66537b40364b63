/*
 * Holds the details of one coupon in a reward bag as a serializable bean: display texts, coupon
 * type and amount limit, money and face value, validity days and time windows, and pack, activity
 * and gift identifiers. Setters store values as given. Every String getter turns a null field into
 * an empty string, while numeric getters return the stored primitive, which is 0 or 0.0 until set.
 * Nothing here validates, parses or links one field to another.
 */
package com.pellatia.wsjc.travel.bean;

import java.io.Serializable;

public class RewardBagCouponBean implements Serializable {

    /**
     * Display texts are not trimmed or checked, and each reads back as an empty string when never
     * set or set to null.
     */
    private String showName;
    private String giftName;
    private String couponUseInfoTxt;
    private String packCouponTimeLimitTxt;
    /**
     * Type, limit and count fields are plain ints, so callers cannot tell an unset value from an
     * explicit 0.
     */
    private int couponsType;
    private int amountLimitation;
    /**
     * The amount is kept in two forms, this double and the String faceValue below, and nothing in
     * this class keeps the two consistent.
     */
    private double money;
    private String faceValue;
    private int activityPackType;
    private int validDay;
    /**
     * Start, end and creation times are stored as raw strings; comparing or ordering them is left
     * to the reader, and an empty string means unset.
     */
    private String effectiveEndTime;
    private String effectiveStartTime;
    private String availableStartTime;
    private String availableEndTime;
    private String createTime;
    private String serviceCar;
    /**
     * packId is numeric while activityId, giftId and id are strings, so an unset packId reads 0
     * but the string ids read as empty.
     */
    private int packId;
    private String activityId;
    private String giftId;
    private String couponsPeriodType;
    private int ifAllBusiness;
    private String useCity;
    private int sendNumber;
    private String id;


    public String getShowName() {
        // Null becomes empty: after setShowName(null), getShowName() returns "", so callers can
        // call length() without a null check but cannot tell a null value from an empty one.
        return showName == null ? "" : showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getGiftName() {
        return giftName == null ? "" : giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getCouponUseInfoTxt() {
        return couponUseInfoTxt == null ? "" : couponUseInfoTxt;
    }

    public void setCouponUseInfoTxt(String couponUseInfoTxt) {
        this.couponUseInfoTxt = couponUseInfoTxt;
    }

    public String getPackCouponTimeLimitTxt() {
        return packCouponTimeLimitTxt == null ? "" : packCouponTimeLimitTxt;
    }

    public void setPackCouponTimeLimitTxt(String packCouponTimeLimitTxt) {
        this.packCouponTimeLimitTxt = packCouponTimeLimitTxt;
    }

    public int getCouponsType() {
        return couponsType;
    }

    public void setCouponsType(int couponsType) {
        this.couponsType = couponsType;
    }

    public int getAmountLimitation() {
        return amountLimitation;
    }

    public void setAmountLimitation(int amountLimitation) {
        this.amountLimitation = amountLimitation;
    }

    public double getMoney() {
        // An unset amount reads as 0.0, and the stored double is returned without rounding.
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getFaceValue() {
        // Returns the face value text as set, or "" for null; it is never derived from money.
        return faceValue == null ? "" : faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public int getActivityPackType() {
        return activityPackType;
    }

    public void setActivityPackType(int activityPackType) {
        this.activityPackType = activityPackType;
    }

    public int getValidDay() {
        return validDay;
    }

    public void setValidDay(int validDay) {
        this.validDay = validDay;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime == null ? "" : effectiveEndTime;
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public String getEffectiveStartTime() {
        return effectiveStartTime == null ? "" : effectiveStartTime;
    }

    public void setEffectiveStartTime(String effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public String getAvailableStartTime() {
        return availableStartTime == null ? "" : availableStartTime;
    }

    public void setAvailableStartTime(String availableStartTime) {
        this.availableStartTime = availableStartTime;
    }

    public String getAvailableEndTime() {
        return availableEndTime == null ? "" : availableEndTime;
    }

    public void setAvailableEndTime(String availableEndTime) {
        this.availableEndTime = availableEndTime;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getServiceCar() {
        return serviceCar == null ? "" : serviceCar;
    }

    public void setServiceCar(String serviceCar) {
        this.serviceCar = serviceCar;
    }

    public int getPackId() {
        return packId;
    }

    public void setPackId(int packId) {
        this.packId = packId;
    }

    public String getActivityId() {
        return activityId == null ? "" : activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getGiftId() {
        return giftId == null ? "" : giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getCouponsPeriodType() {
        return couponsPeriodType == null ? "" : couponsPeriodType;
    }

    public void setCouponsPeriodType(String couponsPeriodType) {
        this.couponsPeriodType = couponsPeriodType;
    }

    public int getIfAllBusiness() {
        return ifAllBusiness;
    }

    public void setIfAllBusiness(int ifAllBusiness) {
        this.ifAllBusiness = ifAllBusiness;
    }

    public String getUseCity() {
        return useCity == null ? "" : useCity;
    }

    public void setUseCity(String useCity) {
        this.useCity = useCity;
    }

    public int getSendNumber() {
        return sendNumber;
    }

    public void setSendNumber(int sendNumber) {
        this.sendNumber = sendNumber;
    }

    public String getId() {
        // Follows the same null-to-empty rule as the other string ids, so an unset id compares
        // equal to an id set to "".
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
