/*
 * Describes one fence on a map: id, radius, area and type as integers, a visibility flag, a single
 * Location point and a list of Location points for an outline. The class only stores values and
 * links none of them to each other. The getters and setters pass references through unchanged, so
 * the list given to setPolygonPoints is the same list returned later, and changes to it are
 * shared.
 */
package com.pellatia.map_export.entity;

import java.io.Serializable;
import java.util.List;

public class MapPolygonBean implements Serializable {
    private int fenceId;
    private int fenceRadius;
    private int fenceArea;
    private int fenceType;
    private boolean visible;
    private MapLocation.Location locationPoint;
    private List<MapLocation.Location> polygonPoints;

    public int getFenceId() {
        return fenceId;
    }

    public void setFenceId(int fenceId) {
        this.fenceId = fenceId;
    }

    public int getFenceRadius() {
        return fenceRadius;
    }

    public void setFenceRadius(int fenceRadius) {
        this.fenceRadius = fenceRadius;
    }

    public int getFenceArea() {
        return fenceArea;
    }

    public void setFenceArea(int fenceArea) {
        this.fenceArea = fenceArea;
    }

    public int getFenceType() {
        return fenceType;
    }

    public void setFenceType(int fenceType) {
        this.fenceType = fenceType;
    }

    public MapLocation.Location getLocationPoint() {
        return locationPoint;
    }

    public void setLocationPoint(MapLocation.Location locationPoint) {
        this.locationPoint = locationPoint;
    }

    public List<MapLocation.Location> getPolygonPoints() {
        return polygonPoints;
    }

    public void setPolygonPoints(List<MapLocation.Location> polygonPoints) {
        this.polygonPoints = polygonPoints;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
