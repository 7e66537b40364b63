/*
 * Top level of a reward activity response: the activity's own fields plus a list of RewardBagBean
 * packs, each of which lists RewardBagCoupoBean coupons. Getters replace null strings with "" and
 * a null pack list with a new empty list, so a caller can walk activity, packs and coupons without
 * null checks. Dates and times, including nowTime, are kept as strings and are not parsed here.
 */
package com.pellatia.wsjc.fast.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RewardBagResponseBean implements Serializable {
    private String id;
    private String activityName;
    private String createTime;
    private String nowTime;
    private String activityStartDate;
    private String activityEndDate;
    private int priority;
    private int activityCityLimit;
    /**
     * status and activityCityLimit are ints that read 0 if never set.
     */
    private int status;


    public String getNowTime() {
        return nowTime==null?"":nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityName() {
        return activityName==null?"":activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityStartDate() {
        return activityStartDate==null?"":activityStartDate;
    }

    public void setActivityStartDate(String activityStartDate) {
        this.activityStartDate = activityStartDate;
    }

    public String getActivityEndDate() {
        return activityEndDate==null?"":activityEndDate;
    }

    public void setActivityEndDate(String activityEndDate) {
        this.activityEndDate = activityEndDate;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getActivityCityLimit() {
        return activityCityLimit;
    }

    public void setActivityCityLimit(int activityCityLimit) {
        this.activityCityLimit = activityCityLimit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The empty list returned for a null field is not stored, so packs added to it disappear; use
     * setPackInfoList to attach packs.
     */
    public List<RewardBagBean> getPackInfoList() {
        return packInfoList==null?new ArrayList<>():packInfoList;
    }

    public void setPackInfoList(List<RewardBagBean> packInfoList) {
        this.packInfoList = packInfoList;
    }

    private List<RewardBagBean> packInfoList;


}
