/*
 * Both ints are set and read independently and default to 0, so an instance never filled cannot be
 * told apart from one that reports a time and distance of zero.
 */
package com.pellatia.map_export.entity;

import java.io.Serializable;

/**
 * desc: 最近车辆{时间/距离}
 */
public class NearestVehicleEntity implements Serializable {

    //最近车辆时间
    private int nearestVehicleTime;
    //最近车辆距离
    private int nearestVehicleDistance;


    public int getNearestVehicleTime() {
        return nearestVehicleTime;
    }

    public void setNearestVehicleTime(int nearestVehicleTime) {
        this.nearestVehicleTime = nearestVehicleTime;
    }

    public int getNearestVehicleDistance() {
        return nearestVehicleDistance;
    }

    public void setNearestVehicleDistance(int nearestVehicleDistance) {
        this.nearestVehicleDistance = nearestVehicleDistance;
    }

}
