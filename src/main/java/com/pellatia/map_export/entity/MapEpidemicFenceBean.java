package com.pellatia.map_export.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 疫情围栏：fenceType 1 为圆（centerPoint + radius 米），其余为多边形（points）
 */
public class MapEpidemicFenceBean implements Serializable {
    private int fenceId;
    private String fenceName;
    private int fenceType;
    private double radius;
    private MapLocation.Location centerPoint;
    private List<MapLocation.Location> points;

    public int getFenceId() {
        return fenceId;
    }

    public void setFenceId(int fenceId) {
        this.fenceId = fenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public int getFenceType() {
        return fenceType;
    }

    public void setFenceType(int fenceType) {
        this.fenceType = fenceType;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public MapLocation.Location getCenterPoint() {
        return centerPoint;
    }

    public void setCenterPoint(MapLocation.Location centerPoint) {
        this.centerPoint = centerPoint;
    }

    public List<MapLocation.Location> getPoints() {
        return points;
    }

    public void setPoints(List<MapLocation.Location> points) {
        this.points = points;
    }
}
