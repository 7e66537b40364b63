/*
 * Pairs a raw, untyped ArrayList of ride types with one MapLocation.Location point, storing and
 * returning both by reference; it is not Serializable.
 */
package com.pellatia.map_export.entity;

import java.util.ArrayList;

public class NearCarInfoReq {

    private ArrayList rideTypes;
    private MapLocation.Location point;

    public ArrayList getRideTypes() {
        return rideTypes;
    }

    public void setRideTypes(ArrayList rideTypes) {
        this.rideTypes = rideTypes;
    }

    public MapLocation.Location getPoint() {
        return point;
    }

    public void setPoint(MapLocation.Location point) {
        this.point = point;
    }
}
