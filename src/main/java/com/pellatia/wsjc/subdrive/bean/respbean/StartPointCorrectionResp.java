/*
 * Holds a distance in metres and an int flag for whether a threshold was exceeded. The class
 * stores both as set and compares nothing itself, so the flag is not derived from the distance.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

public class StartPointCorrectionResp implements Serializable {
    /**
     * 距离（米）
     */
    private float distance;
    /**
     * 是否超过阈值
     */
    private int thresholdExceeded;

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getThresholdExceeded() {
        return thresholdExceeded;
    }

    public void setThresholdExceeded(int thresholdExceeded) {
        this.thresholdExceeded = thresholdExceeded;
    }
}
