package com.pellatia.map_export.resp;

import java.io.Serializable;

/**
 * 最近车辆信息：距离（米）、时长（秒）
 */
public class NearCarInfoResp implements Serializable {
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
