/*
 * Serializable description of a coupon pack in a gift activity: its id, activity, image, name,
 * update time, provision switch, receive condition, priority, status, update flag and the coupons
 * it holds. Getters for string and list fields return an empty value in place of null. The int and
 * boolean getters return their defaults of 0 and false when unset.
 */
package com.pellatia.wsjc.travel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description:超值礼包卡券包类
 */
public class RewardBagBean implements Serializable {
    private String id; //主键id
    private String activityId; //活动id
    private String packImageUrl; //卡券包信息图片地址
    private String activityPackName; //卡券包名称
    private String updateTime; //修改时间
    /**
     * An int switch stored as given; no allowed values are checked here.
     */
    private int ifProvide; //是否启用发放卡券包的功能
    /**
     * Any int is accepted; nothing here restricts it to the four listed conditions.
     */
    private int receiveCondition; //领取条件 0.注册即可领取 1.已注册， 未消费 2.已完成首次消费 3.全部用户
    private int priority; //优先级
    /**
     * JavaBeans name the property status from isStatus. False is both the default and the invalid
     * state, so a bean whose status was never set reads as invalid.
     */
    private boolean status; //状态：t：正常 f：无效
    private boolean update; //是否修改过
    private List<RewardBagCouponBean> cardCouponList; //卡券包下卡券的集合

    public int getIfProvide() {
        return ifProvide;
    }

    public void setIfProvide(int ifProvide) {
        this.ifProvide = ifProvide;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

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
        return updateTime == null ? "" : updateTime;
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
        return activityPackName == null ? "" : activityPackName;
    }

    public void setActivityPackName(String activityPackName) {
        this.activityPackName = activityPackName;
    }


    public String getActivityId() {
        return activityId == null ? "" : activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPackImageUrl() {
        return packImageUrl == null ? "" : packImageUrl;
    }

    public void setPackImageUrl(String packImageUrl) {
        this.packImageUrl = packImageUrl;
    }
    /**
     * With a null list, each call returns a new empty ArrayList that is not stored, so adding to
     * it leaves the bean unchanged.
     */
    public List<RewardBagCouponBean> getCardCouponList() {
        return cardCouponList == null ? new ArrayList<>() : cardCouponList;
    }

    public void setCardCouponList(List<RewardBagCouponBean> cardCouponList) {
        this.cardCouponList = cardCouponList;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
