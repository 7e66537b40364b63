package com.pellatia.business2.bean.resp;

/**
 * Data a web page sends back to the app (e.g. the coupon picked on the coupon page).
 */
public class WebDataResp {
    private String id;
    private int couponType;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }
}
