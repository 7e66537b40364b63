/*
 * Holds the settings of one coupon inside a reward pack: amounts, validity periods, eligibility
 * flags and display text. Every String getter maps null to an empty string, and every numeric
 * field falls back to Java's zero default, so an unset value reads as "" or 0 rather than null. No
 * method compares dates, computes validity or checks amounts; every field is stored and returned
 * as given.
 */
package com.pellatia.wsjc.fast.bean;

import java.io.Serializable;

public class RewardBagCoupoBean implements Serializable {

    /**
     * id and giftId are separate strings, and nothing here links either one to packId. packId is
     * an int, whereas RewardBagBean exposes its id as a String, so comparing the two needs an
     * explicit conversion.
     */
    private String id;
    private int sendNumber;
    private String useCity;
    private int ifAllBusiness;
    private String couponsPeriodType;
    private String giftId;
    private String activityId;
    private int packId;
    private String serviceCar;
    private String createTime;
    private String availableEndTime;
    private String availableStartTime;
    private String effectiveStartTime;
    private String effectiveEndTime;
    /**
     * validDay is an int count kept alongside four date strings; the class neither derives end
     * dates from it nor checks that the effective and available ranges agree.
     */
    private int validDay;
    private int activityPackType;
    /**
     * faceValue is a String while money is a double; they are set independently, so changing one
     * does not change the other.
     */
    private String faceValue;
    private double money;
    /**
     * amountLimitation and couponsType are plain ints that read 0 when never set; this class gives
     * their values no meaning.
     */
    private int amountLimitation;
    private int couponsType;
    private String couponUseInfoTxt;
    /**
     * couponUseInfoTxt and packCouponTimeLimitTxt are returned exactly as stored, or as "" for
     * null, with no formatting applied.
     */
    private String packCouponTimeLimitTxt;
    private String giftName;
    private String showName;

    public String getShowName() {
        return showName==null?"":showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getGiftName() {
        return giftName==null?"":giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getCouponUseInfoTxt() {
        return couponUseInfoTxt==null?"":couponUseInfoTxt;
    }

    public void setCouponUseInfoTxt(String couponUseInfoTxt) {
        this.couponUseInfoTxt = couponUseInfoTxt;
    }

    public String getPackCouponTimeLimitTxt() {
        return packCouponTimeLimitTxt==null?"":packCouponTimeLimitTxt;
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

    /**
     * Returns a double, so a value such as 0.1 is held in binary floating point and may not be
     * exact when summed or compared.
     */
    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getFaceValue() {
        return faceValue==null?"":faceValue;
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
        return effectiveEndTime==null?"":effectiveEndTime;
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public String getEffectiveStartTime() {
        return effectiveStartTime==null?"":effectiveStartTime;
    }

    public void setEffectiveStartTime(String effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    /**
     * Start and end strings are returned unchanged, so their format and their order relative to
     * each other are never checked here.
     */
    public String getAvailableStartTime() {
        return availableStartTime==null?"":availableStartTime;
    }

    public void setAvailableStartTime(String availableStartTime) {
        this.availableStartTime = availableStartTime;
    }

    public String getAvailableEndTime() {
        return availableEndTime==null?"":availableEndTime;
    }

    public void setAvailableEndTime(String availableEndTime) {
        this.availableEndTime = availableEndTime;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getServiceCar() {
        return serviceCar==null?"":serviceCar;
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
        return activityId==null?"":activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getGiftId() {
        return giftId==null?"":giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getCouponsPeriodType() {
        return couponsPeriodType==null?"":couponsPeriodType;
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
        return useCity==null?"":useCity;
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
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
