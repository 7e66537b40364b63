/*
 * Carries one reward activity from a response: its name, start and end dates, priority, city
 * limit, status, creation and current time, and the list of packs it offers. String getters return
 * an empty string for null fields, and the pack list getter returns an empty list for a null list,
 * so readers can use every result without null checks.
 */
package com.pellatia.wsjc.travel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RewardBagResponseBean implements Serializable {

    /**
     * Times and dates stay as strings; no parsing or comparison against nowTime happens here.
     */
    private String nowTime;
    private String createTime;
    private String id;
    private String activityName;
    private String activityStartDate;
    private String activityEndDate;
    private int priority;
    private int activityCityLimit;
    private int status;
    /**
     * Serializing this bean requires the list, and each RewardBagBean in it, to be serializable.
     */
    private List<RewardBagBean> packInfoList;


    public String getNowTime() {
        return nowTime == null ? "" : nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityName() {
        return activityName == null ? "" : activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityStartDate() {
        return activityStartDate == null ? "" : activityStartDate;
    }

    public void setActivityStartDate(String activityStartDate) {
        this.activityStartDate = activityStartDate;
    }

    public String getActivityEndDate() {
        return activityEndDate == null ? "" : activityEndDate;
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

    public List<RewardBagBean> getPackInfoList() {
        // For a null list a new empty ArrayList is returned but not stored, so items added to it
        // are lost; call setPackInfoList to keep a list.
        return packInfoList == null ? new ArrayList<RewardBagBean>() : packInfoList;
    }

    public void setPackInfoList(List<RewardBagBean> packInfoList) {
        this.packInfoList = packInfoList;
    }
}
