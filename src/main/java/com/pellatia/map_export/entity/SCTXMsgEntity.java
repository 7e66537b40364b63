package com.pellatia.map_export.entity;

import java.io.Serializable;

/**
 * 司乘同显信息：剩余距离（米）、预计时间（秒）、车辆位置、路线状态和行程价格
 */
public class SCTXMsgEntity implements Serializable {
    private int status;
    private float distances;
    private long time;
    private float remainingDistance;
    private long estimatedTime;
    private double carLat;
    private double carLon;
    private long price = -1;
    private String orderTag;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getDistances() {
        return distances;
    }

    public void setDistances(float distances) {
        this.distances = distances;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getRemainingDistance() {
        return remainingDistance;
    }

    public void setRemainingDistance(float remainingDistance) {
        this.remainingDistance = remainingDistance;
    }

    public long getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(long estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public double getCarLat() {
        return carLat;
    }

    public void setCarLat(double carLat) {
        this.carLat = carLat;
    }

    public double getCarLon() {
        return carLon;
    }

    public void setCarLon(double carLon) {
        this.carLon = carLon;
    }

    /**
     * -1 while no price is known yet.
     */
    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getOrderTag() {
        return orderTag;
    }

    public void setOrderTag(String orderTag) {
        this.orderTag = orderTag;
    }
}
