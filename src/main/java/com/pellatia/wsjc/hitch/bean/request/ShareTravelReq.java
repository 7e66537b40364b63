/*
 * Describes a shared trip: order number, route ratio kept as a string, and whether the order is a
 * passenger's or a car owner's. The string getters return an empty string when unset.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

public class ShareTravelReq extends HitchRequestApi {
    private String orderId;//订单号
    private String routeRatio;//行程比例
    private int identityType;//1-乘客订单；2-车主订单

    /**
     * identityType is a primitive int that starts at 0, which is neither 1 nor 2, until this
     * setter runs.
     */
    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setRouteRatio(String routeRatio) {
        this.routeRatio = routeRatio;
    }

    public String getRouteRatio() {
        return routeRatio == null ? "" : routeRatio;
    }
}
