package com.pellatia.wsjc.bus.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The car owners' lines matching a waiting carpool order (/carOrder/buscar/searchDriverLine), with
 * what the passenger asked for: seats, thank fee, and the dispatch rule the invite goes under.
 */
public class InstantBean implements Serializable {
    private int passengerNumber;
    /** The thank fee added to the order, in fen. */
    private int thankFee;
    private String dispatchRuleId;
    private List<DriverBean> list;

    public int getPassengerNumber() {
        return passengerNumber;
    }

    public int getThankFee() {
        return thankFee;
    }

    public String getDispatchRuleId() {
        return dispatchRuleId;
    }

    public List<DriverBean> getList() {
        return list;
    }
}
