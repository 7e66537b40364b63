package com.pellatia.wsjc.travel.bean.resp;

/**
 * Driver position of a shared trip (SCTX) with the remaining pickup and trip figures. Mileage is
 * in metres and duration in seconds.
 */
public class SctxDriverPointResp {

    private double lat;//	司机纬度
    private double lon;//	司机经度
    private int pickRemainMileage;//	接驾剩余里程
    private int pickRemainDuration;//	接驾剩余时间
    private int remainMileage;//	行程剩余里程
    private int remainDuration;//	行程剩余时间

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

    public int getPickRemainMileage() {
        return pickRemainMileage;
    }

    public void setPickRemainMileage(int pickRemainMileage) {
        this.pickRemainMileage = pickRemainMileage;
    }

    public int getPickRemainDuration() {
        return pickRemainDuration;
    }

    public void setPickRemainDuration(int pickRemainDuration) {
        this.pickRemainDuration = pickRemainDuration;
    }

    public int getRemainMileage() {
        return remainMileage;
    }

    public void setRemainMileage(int remainMileage) {
        this.remainMileage = remainMileage;
    }

    public int getRemainDuration() {
        return remainDuration;
    }

    public void setRemainDuration(int remainDuration) {
        this.remainDuration = remainDuration;
    }
}
