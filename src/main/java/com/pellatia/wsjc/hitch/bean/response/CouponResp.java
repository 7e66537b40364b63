/*
 * Holds a list of coupons, each with a name, a type, a validity period and a type scope, all as
 * strings. The list getter and every coupon getter return empty values instead of null, so list
 * and display code need no null checks.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CouponResp implements Serializable {
    private List<Coupon> couponList;

    public List<Coupon> getCouponList() {
        // The empty list is new on each call and is not stored back.
        return couponList == null ? new ArrayList<CouponResp.Coupon>() : couponList;
    }

    public void setCouponList(List<Coupon> couponList) {
        this.couponList = couponList;
    }

    public static class Coupon implements Serializable{
        private String couponName; //优惠卷名称
        /**
         * The type is kept as free text; nothing here maps it to a code.
         */
        private String type; //优惠卷类型
        private String availableTime; //有效期
        private String typeScope; //类型范围

        public String getCouponName() {
            return couponName == null ? "" : couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAvailableTime() {
            return availableTime == null ? "" : availableTime;
        }

        public void setAvailableTime(String availableTime) {
            this.availableTime = availableTime;
        }

        public String getTypeScope() {
            return typeScope == null ? "" : typeScope;
        }

        public void setTypeScope(String typeScope) {
            this.typeScope = typeScope;
        }
    }

}
