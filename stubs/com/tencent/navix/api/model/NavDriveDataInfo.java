// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavDriveDataInfo): the running figures of
// a drive navigation: speed (km/h), distance (m) and time (min) passed.
package com.tencent.navix.api.model;

public class NavDriveDataInfo {
    private final int speedKMH;
    private final int passedDistance;
    private final int passedTime;

    public NavDriveDataInfo(int speedKMH, int passedDistance, int passedTime) {
        this.speedKMH = speedKMH;
        this.passedDistance = passedDistance;
        this.passedTime = passedTime;
    }

    public int getSpeedKMH() { return speedKMH; }
    public int getPassedDistance() { return passedDistance; }
    public int getPassedTime() { return passedTime; }
}
