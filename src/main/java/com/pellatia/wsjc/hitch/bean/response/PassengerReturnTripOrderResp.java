/*
 * Holds a list of passenger orders; the getter returns the stored list as is, so it can be null
 * when unset.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.util.List;

public class PassengerReturnTripOrderResp {

    private List<PassengerOrderBean> passengerOrderList;

    public List<PassengerOrderBean> getPassengerOrderList() {
        return passengerOrderList;
    }

    public void setPassengerOrderList(List<PassengerOrderBean> passengerOrderList) {
        this.passengerOrderList = passengerOrderList;
    }
}
