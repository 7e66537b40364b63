/*
 * Holds a position and a set of order-related ids and texts for one request: longitude and
 * latitude, order, coupon and booking ids, and a complaint reason with extra text. Every String
 * getter returns "" for null, while the two coordinates default to 0. The comment below lists only
 * couponId and bookingId of these fields.
 */
package com.pellatia.wsjc.subdrive.bean.request;

public class ECommonReq extends BaseReq {

    /**
     * couponId : string
     * bookingId : string
     */

    private double longitude;

    /**
     * Both coordinates are plain doubles with no conversion, unlike
     * AddCommonAddressReq.PointEntity, which passes values through getLatLon.
     */
    private double latitude;

    private String orderId;


    private String couponId;
    private String bookingId;
    private String complainReason;
    private String replenishComplainContent;


    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public String getCouponId() {
        return couponId == null ? "" : couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getBookingId() {
        return bookingId == null ? "" : bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getComplainReason() {
        return complainReason ==null?"":complainReason;
    }
    public void setComplainReason(String complainReason) {
        this.complainReason = complainReason;
    }

    public String getReplenishComplainContent() {
        return replenishComplainContent==null?"":replenishComplainContent;
    }

    public void setReplenishComplainContent(String replenishComplainContent) {
        this.replenishComplainContent = replenishComplainContent;
    }
}
