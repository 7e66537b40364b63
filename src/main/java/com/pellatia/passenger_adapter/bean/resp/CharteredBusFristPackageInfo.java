package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

public class CharteredBusFristPackageInfo implements Serializable {

    private long startFee;
    private long perKmFee;
    private int level;
    private String name;
    private String perMinFee;

    public long getStartFee() {
        return startFee;
    }

    public long getPerKmFee() {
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
