package com.pellatia.wsjc.hitch.bean;

import java.io.Serializable;

/**
 * 路线测算结果: distance 米, duration 分钟
 */
public class CarResultBean implements Serializable {
    private int distance;
    private int duration;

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
