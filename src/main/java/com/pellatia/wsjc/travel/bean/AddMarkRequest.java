package com.pellatia.wsjc.travel.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Body of the dispatch markup request. The markup amount travels in distance, as the server reads
 * it there.
 */
public class AddMarkRequest extends EcarRequestApi {

    private String orderId;//	订单号
    private double distance;//	加价金额

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
