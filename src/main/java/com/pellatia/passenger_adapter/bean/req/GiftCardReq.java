/*
 * Request body for buying or paying for a gift card. It bundles passenger, activity, order,
 * merchant, card, price, pay type and area fields, plus pay scene, pay platform and recommendation
 * and partner details. Values pass through plain accessors, except area code, which is normalised
 * the same way as in the other area-aware request beans.
 */
package com.pellatia.passenger_adapter.bean.req;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class GiftCardReq extends EcarRequestApi {

    private String passengerId;
    private String appId;
    private String activityId;
    private String orderId;
    private String mchId;
    private String giftCardId;
    private String realPayMoney;
    private int payType;
    private String areaCode;
    private Integer paySceneType;
    /**
     * Starts at 1 for every new instance, so the request carries 1 unless setPayPlatform replaces
     * it.
     */
    private Integer payPlatform = 1;
    private String recommendUserId;
    /**
     * Stored boxed but exposed through both an Integer and an int setter, with an int getter.
     */
    private Integer recommendType;
    private String partnerNo;
    private String partnerName;

    public Integer getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(Integer payPlatform) {
        this.payPlatform = payPlatform;
    }

    public Integer getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(Integer paySceneType) {
        this.paySceneType = paySceneType;
    }

    /**
     * Overload chosen when the argument is an Integer, and a null argument is stored as is. An int
     * argument goes to the int overload instead, and both write the same field.
     */
    public void setRecommendType(Integer recommendType) {
        this.recommendType = recommendType;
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

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getGiftCardId() {
        return giftCardId;
    }

    public void setGiftCardId(String giftCardId) {
        this.giftCardId = giftCardId;
    }

    /**
     * The amount is kept as a String, so no numeric format or range is checked here.
     */
    public String getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(String realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    /**
     * Yields null only if setAreaCode was never called, since the setter turns blank input into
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
     * Null or empty input becomes "0". For example, setAreaCode(null) then getAreaCode() returns
     * "0".
     */
    public void setAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
        } else {
            this.areaCode = areaCode;
        }
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getRecommendUserId() {
        return recommendUserId;
    }

    public void setRecommendUserId(String recommendUserId) {
        this.recommendUserId = recommendUserId;
    }

    /**
     * Converts the boxed field to int on return.
     */
    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
