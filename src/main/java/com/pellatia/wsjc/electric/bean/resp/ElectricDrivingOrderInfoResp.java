package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 骑行统计: distance in metres, duration in seconds.
 */
public class ElectricDrivingOrderInfoResp implements Serializable {

    private int count;
    private int distance;
    private int duration;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
