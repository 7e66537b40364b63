/*
 * Groups the coupons granted by one activity record, keeping the activity type, the record id and
 * the list of CouponData items.
 */
package com.pellatia.wsjc.main.bean.req;

import java.io.Serializable;
import java.util.List;

public class CouponDataList implements Serializable {

    /**
     * Public like the other fields; it defaults to 0 when unset, and this class does not decode
     * its values.
     */
    public int activityType;
    public String recordId;
    public List<CouponData> couponList;

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public List<CouponData> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponData> couponList) {
        this.couponList = couponList;
    }
}
