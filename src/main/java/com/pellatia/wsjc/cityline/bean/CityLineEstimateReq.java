/*
 * Request for an estimate on one city line, carrying a line id, a line plan id and a seat count,
 * each an int that stays 0 until set.
 */
package com.pellatia.wsjc.cityline.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CityLineEstimateReq extends EcarRequestApi {
    //线路id
    private int lineId;
    //班次id
    private int linePlanId;
    //座位数量
    private int passengerCount;

    public int getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public int getLinePlanId() {
        return linePlanId;
    }

    public void setLinePlanId(int linePlanId) {
        this.linePlanId = linePlanId;
    }
}
