/*
 * Pairs a passenger order id with a coupon id and a coupon type; both id getters return "" instead
 * of null, and couponType, a primitive int, reads 0 until setCouponType is called.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

public class DiscountReq extends HitchRequestApi {
    private String passengerOrderId;
    private String couponId;
    private int couponType;

    public String getPassengerOrderId() {
        return passengerOrderId == null ? "" : passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getCouponId() {
        return couponId == null ? "" : couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getCouponType() {
        return couponType;
    }
}
