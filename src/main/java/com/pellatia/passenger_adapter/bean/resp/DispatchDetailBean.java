package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;
import java.util.List;

public class DispatchDetailBean implements Serializable {

    private List<ScheduleFee> scheduleFeeList;
    private String markUp;
    private String distance;
    private int polling;

    public List<ScheduleFee> getScheduleFeeList() {
        return scheduleFeeList;
    }

    public String getMarkUp() {
        return markUp;
    }

    public String getDistance() {
        return distance;
    }

    public int getPolling() {
        return polling;
    }

    public static class ScheduleFee implements Serializable {
    }
}
