package com.pellatia.wsjc.hitch.bean;

import java.io.Serializable;

/**
 * 邀请乘客同行的车主信息
 */
public class CarOwnerInvitedData implements Serializable {
    private String carOwnerId;
    private String phone;
    private String carNum;
    private String carColor;
    private String creditScore;
    private String headIconUrl;
    private boolean follow;

    public String getCarOwnerId() {
        return carOwnerId == null ? "" : carOwnerId;
    }

    public void setCarOwnerId(String carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCarNum() {
        return carNum == null ? "" : carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarColor() {
        return carColor == null ? "" : carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCreditScore() {
        return creditScore == null ? "" : creditScore;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public String getHeadIconUrl() {
        return headIconUrl == null ? "" : headIconUrl;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    /**
     * 车辆品牌, 列表里直接读取
     */
    public String carBrand;

}
