package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

public class CharteredBusFristPackageInfo implements Serializable {

    private String startFee;
    private String perKmFee;
    private int level;
    private String name;
    private String perMinFee;

    public String getStartFee() {
        return startFee;
    }

    public String getPerKmFee() {
        return perKmFee;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getPerMinFee() {
        return perMinFee;
    }
}
