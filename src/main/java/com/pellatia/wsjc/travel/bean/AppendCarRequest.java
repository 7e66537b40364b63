/*
 * Request for appending cars to an existing main order, holding the order id, the charging rule
 * ids and the ride types to request.
 */
package com.pellatia.wsjc.travel.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class AppendCarRequest extends EcarRequestApi {

    private String  orderId;//	主订单号
    /**
     * Both arrays are kept by reference as passed to the setters, and the getters return null
     * until they are set.
     */
    private String[] rideChargingRule;//	收费规则id的集合
    private Integer[] appendRequestRideType;//	叫车类型

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String[] getRideChargingRule() {
        return rideChargingRule;
    }

    public void setRideChargingRule(String[] rideChargingRule) {
        this.rideChargingRule = rideChargingRule;
    }

    public Integer[] getAppendRequestRideType() {
        return appendRequestRideType;
    }

    public void setAppendRequestRideType(Integer[] appendRequestRideType) {
        this.appendRequestRideType = appendRequestRideType;
    }
}
