/*
 * Serializable details of one line: name, mileage, duration, maximum seats, dispatcher mobile,
 * agency number, id and start and end fence polygons. Each field is reached by a plain getter and
 * setter pair.
 */
package com.pellatia.wsjc.cityline.bean;

import com.pellatia.map_export.entity.MapPolygonBean;

import java.io.Serializable;

public class LineDetailByLineIdBean implements Serializable {
    private String lineName; // 线路名称
    /**
     * The int fields read 0 until set, so an unset mileage or duration looks like a real zero.
     */
    private int mileage; // 里程
    private int duration; // 时长
    private int maxSeatNum; // 最大座位数
    private String dispatcherMobile; // 派单电话
    private String agencyNumber; // 机构编码
    /**
     * Unlike the fields above, id carries no note of its own; it reads 0 until set.
     */
    private int id;
    /**
     * Serializing the bean also serializes both MapPolygonBean fields, so that class must be
     * Serializable whenever these are not null.
     */
    private MapPolygonBean startFence;
    private MapPolygonBean endFence;

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getMaxSeatNum() {
        return maxSeatNum;
    }

    public void setMaxSeatNum(int maxSeatNum) {
        this.maxSeatNum = maxSeatNum;
    }

    public String getDispatcherMobile() {
        return dispatcherMobile;
    }

    public void setDispatcherMobile(String dispatcherMobile) {
        this.dispatcherMobile = dispatcherMobile;
    }

    public String getAgencyNumber() {
        return agencyNumber;
    }

    public void setAgencyNumber(String agencyNumber) {
        this.agencyNumber = agencyNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public MapPolygonBean getStartFence() {
        return startFence;
    }

    public void setStartFence(MapPolygonBean startFence) {
        this.startFence = startFence;
    }

    public MapPolygonBean getEndFence() {
        return endFence;
    }

    public void setEndFence(MapPolygonBean endFence) {
        this.endFence = endFence;
    }
}
