package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;
import com.pellatia.map_export.entity.MapLocation;
import java.util.List;

/**
 * 一次骑行的详情: distance in metres, duration in seconds, speed in m/h.
 */
public class ElectricRideDetailResp implements Serializable {

    private String carName;
    private String createTime;
    private String startAddr;
    private String endAddr;
    private int distance;
    private long duration;
    private int speed;
    private MapLocation.Location startPoint;
    private MapLocation.Location endPoint;
    private List<MapLocation.Location> points;
    private String shareQrcode;

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public MapLocation.Location getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(MapLocation.Location startPoint) {
        this.startPoint = startPoint;
    }

    public MapLocation.Location getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(MapLocation.Location endPoint) {
        this.endPoint = endPoint;
    }

    public List<MapLocation.Location> getPoints() {
        return points;
    }

    public void setPoints(List<MapLocation.Location> points) {
        this.points = points;
    }

    public String getShareQrcode() {
        return shareQrcode;
    }

    public void setShareQrcode(String shareQrcode) {
        this.shareQrcode = shareQrcode;
    }
}
