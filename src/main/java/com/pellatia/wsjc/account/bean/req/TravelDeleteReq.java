/*
 * Request payload that names the trip to delete by order id and relatives order id. Both start
 * null and pass through their accessors unchanged. MyTravleResp carries the same two ids.
 */
package com.pellatia.wsjc.account.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class TravelDeleteReq extends EcarRequestApi {
    private String orderId;
    private String relativesOrderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRelativesOrderId() {
        return relativesOrderId;
    }

    public void setRelativesOrderId(String relativesOrderId) {
        this.relativesOrderId = relativesOrderId;
    }
}
