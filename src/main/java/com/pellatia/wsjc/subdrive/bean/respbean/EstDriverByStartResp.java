package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

/**
 * Minutes until a driver could reach the start point.
 */
public class EstDriverByStartResp implements Serializable {

    private int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
