/*
 * Request body extending EcarRequestApi carrying partner, app and merchant ids, passenger, pay
 * type, area, amount, activity, channel, sim and recommendation data. Getters exist only for
 * payPlatform, paySceneType, partnerNo, partnerName, appId and mchId; the other fields have void
 * setters alone.
 */
package com.pellatia.wsjc.wallet.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class RechargeReq extends EcarRequestApi {
    private String partnerNo;

    private String partnerName;

    private String appId;

    private String mchId;

    private String passengerId;

    private int payType;

    private String areaCode;

    /**
     * A double amount, so values such as 0.1 are held only approximately in binary floating point.
     */
    private double rechargeMoney;

    private String activityId;

    private String channel;

    private String sim;

    private String recommendUserId;

    /**
     * Null until setRecommendType runs; that setter takes an int, so once it is called the field
     * can never hold null.
     */
    private Integer recommendType;

    /**
     * The getter returns null when unset, with no 0 fallback.
     */
    private Integer paySceneType;

    /**
     * Starts at 1; getPayPlatform returns the field as is, so setPayPlatform(null) makes it read
     * null rather than 0.
     */
    private Integer payPlatform=1;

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

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setRechargeMoney(double rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public void setRecommendUserId(String recommendUserId) {
        this.recommendUserId = recommendUserId;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }
}
