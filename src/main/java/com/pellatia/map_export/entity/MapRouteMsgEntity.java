package com.pellatia.map_export.entity;

import java.io.Serializable;

/**
 * 路径规划结果：距离（米）、时长（秒），选中路线的点串（"lat,lng;" 拼接）
 */
public class MapRouteMsgEntity implements Serializable {
    private float distance;
    private long duration;
    private float currentDistance;
    private double lat;
    private double lon;
    private String poiId;
    private String selectRoute;

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getCurrentDistance() {
        return currentDistance;
    }

    public void setCurrentDistance(float currentDistance) {
        this.currentDistance = currentDistance;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getSelectRoute() {
        return selectRoute;
    }

    public void setSelectRoute(String selectRoute) {
        this.selectRoute = selectRoute;
    }

    @Override
    public String toString() {
        return "MapRouteMsgEntity{distance=" + distance + ", duration=" + duration + ", currentDistance=" + currentDistance + '}';
    }
}
