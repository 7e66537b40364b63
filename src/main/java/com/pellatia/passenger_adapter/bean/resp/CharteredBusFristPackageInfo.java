package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

public class CharteredBusFristPackageInfo implements Serializable {

    private int startFee;
    private long perKmFee;
    private int level;
    private String name;
    private int perMinFee;

    public int getStartFee() {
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

    public int getPerMinFee() {
        return perMinFee;
    }
}
