/*
 * Describes one reward pack inside a RewardBagResponseBean and owns that pack's list of
 * RewardBagCoupoBean entries. String getters return an empty string for null, and
 * getCardCouponList returns a new empty list for null, so reads never yield null. status and
 * update are booleans that default to false, while priority, receiveCondition and ifProvide
 * default to 0.
 */
package com.pellatia.wsjc.fast.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RewardBagBean implements Serializable {
    private String id;
    private String activityId;
    private String activityPackName;
    private int priority;
    private String updateTime;
    private int receiveCondition;
    private boolean status;
    private boolean update;

    public int getIfProvide() {
        return ifProvide;
    }

    public void setIfProvide(int ifProvide) {
        this.ifProvide = ifProvide;
    }

    private int ifProvide;

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    /**
     * status here is a boolean, while RewardBagResponseBean.status is an int; nothing converts one
     * into the other.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getReceiveCondition() {
        return receiveCondition;
    }

    public void setReceiveCondition(int receiveCondition) {
        this.receiveCondition = receiveCondition;
    }

    public String getUpdateTime() {
        return updateTime==null?"":updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getActivityPackName() {
        return activityPackName==null?"":activityPackName;
    }

    public void setActivityPackName(String activityPackName) {
        this.activityPackName = activityPackName;
    }


    public String getActivityId() {
        return activityId==null?"":activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPackImageUrl() {
        return packImageUrl==null?"":packImageUrl;
    }

    public void setPackImageUrl(String packImageUrl) {
        this.packImageUrl = packImageUrl;
    }

    private String packImageUrl;
    private List<RewardBagCoupoBean> cardCouponList;

    /**
     * When no list was set, the empty list returned is a fresh object that is not stored in the
     * field, so coupons added to it are lost; call setCardCouponList first to keep additions.
     */
    public List<RewardBagCoupoBean> getCardCouponList() {
        return cardCouponList==null? new ArrayList<>():cardCouponList;
    }

    public void setCardCouponList(List<RewardBagCoupoBean> cardCouponList) {
        this.cardCouponList = cardCouponList;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }


}
