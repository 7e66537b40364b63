/*
 * Request for a pickup by flight number and flight date. getFlightNo returns an empty string when
 * unset, while getFlightDate returns the Integer as stored, which is null until it is set.
 */
package com.pellatia.wsjc.fast.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class AirportPickupReq extends EcarRequestApi {

    /**
     * 航班号
     */
    private String flightNo;
    /**
     * 起飞时间
     */
    private Integer flightDate;


    

    public void setFlightDate(Integer flightDate) {
        this.flightDate = flightDate;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public Integer getFlightDate() {
        return flightDate;
    }

    public String getFlightNo() {
        return flightNo == null ? "" : flightNo;
    }
}
