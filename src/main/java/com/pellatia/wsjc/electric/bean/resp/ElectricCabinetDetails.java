/*
 * Serializable detail of one battery cabinet. It holds the cabinet's number, name and message,
 * reservation data (order number, end time, status, timeout, daily count, window interval), tags,
 * and location data (coordinates, address, images, distance). Fields are declared in three
 * separate groups through the file, but every one is a plain value reached through its getter and
 * setter.
 */
package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;
import java.util.List;

public class ElectricCabinetDetails implements Serializable {
    private String bCabinetNo;
    private String bCabinetName;
    private String msg;
    private String waitingTime;
    /**
     * Primitive long, read as 0 when never set. The code here does not fix its unit.
     */
    private long reserveTimeout;
    private int dayReserveCount; //当日预启柜次数
    private long reserveInterval;//预约时间窗口间隔

    /**
     * Reads the orderNo field declared further down. Java allows a field to be used before its
     * declaration inside a method body.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getDayReserveCount() {
        return dayReserveCount;
    }

    public void setDayReserveCount(int dayReserveCount) {
        this.dayReserveCount = dayReserveCount;
    }

    public long getReserveInterval() {
        return reserveInterval;
    }

    public void setReserveInterval(long reserveInterval) {
        this.reserveInterval = reserveInterval;
    }

    /**
     * Pairs a tag id with a tag name. It is a non-static inner class, so each instance belongs to
     * an enclosing ElectricCabinetDetails, and Java serialization of a TagList also writes that
     * enclosing instance.
     */
    public class TagList implements Serializable {
        private String tagId;
        private String tagName;

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }


    private String orderNo;//启柜预约流水号
    private String appointEndTime;//预约结束时间
    private int appointStatus;//预约状态
    /**
     * The element type here is ElectricCabinetDetailResp.TagList, not the inner TagList declared
     * in this class.
     */
    private List<ElectricCabinetDetailResp.TagList> tagList;

    public String getbCabinetNo() {
        return bCabinetNo;
    }

    public void setbCabinetNo(String bCabinetNo) {
        this.bCabinetNo = bCabinetNo;
    }

    public String getbCabinetName() {
        return bCabinetName;
    }

    public void setbCabinetName(String bCabinetName) {
        this.bCabinetName = bCabinetName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(String waitingTime) {
        this.waitingTime = waitingTime;
    }

    public String getAppointEndTime() {
        return appointEndTime;
    }

    public void setAppointEndTime(String appointEndTime) {
        this.appointEndTime = appointEndTime;
    }

    public int getAppointStatus() {
        return appointStatus;
    }

    public void setAppointStatus(int appointStatus) {
        this.appointStatus = appointStatus;
    }

    public List<ElectricCabinetDetailResp.TagList> getTagList() {
        return tagList;
    }

    public void setTagList(List<ElectricCabinetDetailResp.TagList> tagList) {
        this.tagList = tagList;
    }

    public long getReserveTimeout() {
        return reserveTimeout;
    }

    public void setReserveTimeout(long reserveTimeout) {
        this.reserveTimeout = reserveTimeout;
    }

    /**
     * Stored as double degrees alongside address and distance. They remain 0.0 when never set,
     * which is a real coordinate, so "absent" cannot be detected from these two fields.
     */
    private double longitude;//经度
    private double latitude;//纬度
    private String address;//地址
    /**
     * Image references as strings. The list stays null when unset, and the getter returns the same
     * list it was given.
     */
    private List<String> imgList;//柜子图片
    /**
     * Whole-number distance held as long. It defaults to 0 when never set.
     */
    private long distance;//距离

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }
}
