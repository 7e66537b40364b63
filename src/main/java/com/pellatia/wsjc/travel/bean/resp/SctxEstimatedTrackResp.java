package com.pellatia.wsjc.travel.bean.resp;

import com.pellatia.map_export.entity.MapPositionEntity;

import java.util.List;

/**
 * Estimated track of a shared trip (SCTX). routePoints is the server's "lng,lat;lng,lat" text;
 * positionEntityList and isPoint are filled on the client from it and from the request.
 */
public class SctxEstimatedTrackResp {

    private String routePoints;//	轨迹点串
    private int distance;//	预估里程
    private int duration;//	预估时间
    private int isPoint;//	是否只要时间和里程
    private List<MapPositionEntity> positionEntityList;//	解析后的轨迹点

    public String getRoutePoints() {
        return routePoints;
    }

    public void setRoutePoints(String routePoints) {
        this.routePoints = routePoints;
    }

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

    public int getIsPoint() {
        return isPoint;
    }

    public void setIsPoint(int isPoint) {
        this.isPoint = isPoint;
    }

    public List<MapPositionEntity> getPositionEntityList() {
        return positionEntityList;
    }

    public void setPositionEntityList(List<MapPositionEntity> positionEntityList) {
        this.positionEntityList = positionEntityList;
    }
}
