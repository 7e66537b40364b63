/*
 * Request for filing a complaint: a label id, the passenger and car-owner order ids, both user
 * ids, up to three image addresses, free-text extra content and an int for the complained user's
 * type. Every String getter maps null to "", so unused image slots and omitted ids read as empty
 * strings, not null. type is a plain int and reads 0 if never set, so 0 cannot be told apart from
 * a missing value.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class AddComplainReasonReq extends HitchRequestApi implements Serializable {
    private String labelId;//举报标签id
    private String passengerOrderId;//乘客订单id
    private String carOwnerOrderId;//车主订单id
    /**
     * Three fixed slots instead of a list; a caller with fewer images leaves the rest unset, and
     * their getters return "".
     */
    private String imgOne;//图片地址1
    private String imgTwo;//图片地址2
    private String imgThree;//图片地址3
    private String carOwnerId;//车主id
    private String passengerId;//乘客id
    private String replenishContent;//补充内容
    /**
     * An int, so unset reads as 0.
     */
    private int type;//投诉用户类型

    /**
     * Returns "" when the slot was never filled.
     */
    public String getImgOne() {
        return imgOne == null ? "" : imgOne;
    }

    public void setImgOne(String imgOne) {
        this.imgOne = imgOne;
    }

    public String getImgTwo() {
        return imgTwo == null ? "" : imgTwo;
    }

    public void setImgTwo(String imgTwo) {
        this.imgTwo = imgTwo;
    }

    public String getImgThree() {
        return imgThree == null ? "" : imgThree;
    }

    public void setImgThree(String imgThree) {
        this.imgThree = imgThree;
    }

    public String getCarOwnerOrderId() {
        return carOwnerOrderId == null ? "" : carOwnerOrderId;
    }

    public void setCarOwnerOrderId(String carOwnerOrderId) {
        this.carOwnerOrderId = carOwnerOrderId;
    }

    public String getPassengerOrderId() {
        return passengerOrderId == null ? "" : passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getCarOwnerId() {
        return carOwnerId == null ? "" : carOwnerId;
    }

    public void setCarOwnerId(String carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public String getPassengerId() {
        return passengerId == null ? "" : passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLabelId() {
        return labelId == null ? "" : labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getReplenishContent() {
        return replenishContent == null ? "" : replenishContent;
    }

    public void setReplenishContent(String replenishContent) {
        this.replenishContent = replenishContent;
    }
}
