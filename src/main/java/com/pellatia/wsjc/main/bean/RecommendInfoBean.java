/*
 * Serializable recommendation summary: total reword money, recommend count, activity id, start and
 * end times, poster template id, an over-limit flag and the list of RecommendInfoListBean entries.
 * Accessors add no defaults, so unset strings and the list read as null and numbers read as 0.
 */
package com.pellatia.wsjc.main.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendInfoBean implements Serializable {
    private int rewordTotalMoney;
    private int recommendCount;
    private int activityId;
    private String startTime;
    /**
     * Public, and also exposed through getEndTime and setEndTime; direct writes and setter calls
     * change the same field.
     */
    public String endTime;
    private int posterTemplateId;
    /**
     * False until set through setOverLimit.
     */
    private boolean isOverLimit;
    private List<RecommendInfoListBean> rewordList;

    public int getRewordTotalMoney() {
        return rewordTotalMoney;
    }

    public void setRewordTotalMoney(int rewordTotalMoney) {
        this.rewordTotalMoney = rewordTotalMoney;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isOverLimit() {
        return isOverLimit;
    }

    public void setOverLimit(boolean overLimit) {
        isOverLimit = overLimit;
    }

    public int getPosterTemplateId() {
        return posterTemplateId;
    }

    public void setPosterTemplateId(int posterTemplateId) {
        this.posterTemplateId = posterTemplateId;
    }

    /**
     * Returns null when no list was set, unlike EnterPriseOrderListBean.getCompleteOrders, so
     * check before iterating.
     */
    public List<RecommendInfoListBean> getRewordList() {
        return rewordList;
    }

    public void setRewordList(List<RecommendInfoListBean> rewordList) {
        this.rewordList = rewordList;
    }
}
