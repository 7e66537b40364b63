package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

/**
 * 返程顺路车主订单
 */
public class ReturnTripOrderBean implements Serializable {
    private String id;
    private String carOwnerId;
    private String carOwnerOrderId;
    private String phone;
    private String headIconUrl;
    private String carModel;
    private String carBrand;
    private String carColor;
    private boolean follow;
    private String creditScore;
    private int appointTime;
    private int seatNum;
    private String startAddr;
    private String endAddr;
    private int distance;
    private int crowdOrderStatus;
    private int rateLevel;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarOwnerId() {
        return carOwnerId == null ? "" : carOwnerId;
    }

    public void setCarOwnerId(String carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public String getCarOwnerOrderId() {
        return carOwnerOrderId == null ? "" : carOwnerOrderId;
    }

    public void setCarOwnerOrderId(String carOwnerOrderId) {
        this.carOwnerOrderId = carOwnerOrderId;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadIconUrl() {
        return headIconUrl == null ? "" : headIconUrl;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public String getCarModel() {
        return carModel == null ? "" : carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarBrand() {
        return carBrand == null ? "" : carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarColor() {
        return carColor == null ? "" : carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getCreditScore() {
        return creditScore == null ? "" : creditScore;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public int getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(int appointTime) {
        this.appointTime = appointTime;
    }

    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public String getStartAddr() {
        return startAddr == null ? "" : startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public String getEndAddr() {
        return endAddr == null ? "" : endAddr;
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

    public int getCrowdOrderStatus() {
        return crowdOrderStatus;
    }

    public void setCrowdOrderStatus(int crowdOrderStatus) {
        this.crowdOrderStatus = crowdOrderStatus;
    }

    public int getRateLevel() {
        return rateLevel;
    }

    public void setRateLevel(int rateLevel) {
        this.rateLevel = rateLevel;
    }

}
