/*
 * Request for inviting a driver to a passenger trip, pairing the passenger and driver order IDs
 * with a dispatch rule ID and three match figures.
 */
package com.pellatia.wsjc.bus.entity.reqbean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 邀约司机请求Bean
 */

public class InvieDriversOrderReq extends EcarRequestApi {

    private String passengerOrderId;
    private String driverOrderId;
    private String dispatchRuleId;
    /**
     * Match ratio as a double; no range is checked here, so whatever value the caller passes is
     * stored as is.
     */
    private double matchRatio;
    /**
     * Start and end address differences are plain ints, 0 when unset; this class defines no unit
     * or range for them.
     */
    private int startAddrDiff;
    private int endAddrDiff;

    public String getPassengerOrderId() {
        return passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getDriverOrderId() {
        return driverOrderId;
    }

    public void setDriverOrderId(String driverOrderId) {
        this.driverOrderId = driverOrderId;
    }

    public String getDispatchRuleId() {
        return dispatchRuleId;
    }

    public void setDispatchRuleId(String dispatchRuleId) {
        this.dispatchRuleId = dispatchRuleId;
    }

    public double getMatchRatio() {
        return matchRatio;
    }

    public void setMatchRatio(double matchRatio) {
        this.matchRatio = matchRatio;
    }

    public int getStartAddrDiff() {
        return startAddrDiff;
    }

    public void setStartAddrDiff(int startAddrDiff) {
        this.startAddrDiff = startAddrDiff;
    }

    public int getEndAddrDiff() {
        return endAddrDiff;
    }

    public void setEndAddrDiff(int endAddrDiff) {
        this.endAddrDiff = endAddrDiff;
    }
}
