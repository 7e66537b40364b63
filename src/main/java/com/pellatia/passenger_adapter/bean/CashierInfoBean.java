/*
 * Request bean extending EcarRequestApi that carries the pay scene, order money, rule and city
 * ids, referrer, name and id number, buy and org types, accepted pay types, channel type and two
 * URLs. Several fields are public and also have getters and setters, so they can be written either
 * way. The String getters and getPayTypes turn null into the empty string or a new empty list,
 * while getOrderMoney returns the raw Long, which may be null.
 */
package com.pellatia.passenger_adapter.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CashierInfoBean extends EcarRequestApi implements Serializable {
    private int paySceneType;
    /**
     * Its getter has no null default, so callers must check the Long before unboxing it.
     */
    private Long orderMoney;
    /**
     * Public fields like this one can be assigned directly, bypassing the setters; both paths
     * write the same field.
     */
    public int ruleId;
    public int chooseCityCode;
    public int referrerAgencyNumber;
    public String referrerPhone;
    /**
     * getName and getIdNumber return the empty string when these are unset.
     */
    public String name;
    public String idNumber;
    public String buyType;
    public int orgType;
    /**
     * Read through getPayTypes, which gives a fresh empty list that is not stored when the field
     * is null.
     */
    private List<Integer> payTypes;
    private int channelType;
    private String channelInfoUrl;
    private String payUrl;

    public String getPayUrl() {
        // Empty string, not null, when no URL is set, so one emptiness check covers both cases.
        return payUrl==null?"":payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }

    public Long getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(Long orderMoney) {
        this.orderMoney = orderMoney;
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public int getChooseCityCode() {
        return chooseCityCode;
    }

    public void setChooseCityCode(int chooseCityCode) {
        this.chooseCityCode = chooseCityCode;
    }

    public int getReferrerAgencyNumber() {
        return referrerAgencyNumber;
    }

    public void setReferrerAgencyNumber(int referrerAgencyNumber) {
        this.referrerAgencyNumber = referrerAgencyNumber;
    }

    public String getReferrerPhone() {
        return referrerPhone==null?"":referrerPhone;
    }

    public void setReferrerPhone(String referrerPhone) {
        this.referrerPhone = referrerPhone;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber==null?"":idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getBuyType() {
        return buyType==null?"":buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public int getOrgType() {
        return orgType;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public List<Integer> getPayTypes() {
        return payTypes==null?new ArrayList<Integer>():payTypes;
    }

    public void setPayTypes(List<Integer> payTypes) {
        this.payTypes = payTypes;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getChannelInfoUrl() {
        // Same empty-string default as getPayUrl.
        return channelInfoUrl==null?"":channelInfoUrl;
    }

    public void setChannelInfoUrl(String channelInfoUrl) {
        this.channelInfoUrl = channelInfoUrl;
    }

}
