/*
 * Holds one coupon offered for an order: its id, name, face value and selection flag. It extends
 * EcarRequestApi and adds only plain accessors.
 */
package com.pellatia.wsjc.electric.bean.resp;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class MaxCouponResp extends EcarRequestApi {


    /**
     * travelCouponId : 558
     * couponName : 测试优惠券
     * faceValue : 1500
     * isChoose : 1
     */

    int travelCouponId;
    /**
     * These fields have package access, so classes in this package can read or change them
     * directly without going through the accessors.
     */
    String couponName;
    long faceValue;  //优惠券面值--服务提供者补贴金额（包含了三方和共享部分），单位【分】
    int isChoose;  //1：选中 0：未选中


    public int getTravelCouponId() {
        return travelCouponId;
    }

    public void setTravelCouponId(int travelCouponId) {
        this.travelCouponId = travelCouponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public long getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(long faceValue) {
        this.faceValue = faceValue;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }
}
