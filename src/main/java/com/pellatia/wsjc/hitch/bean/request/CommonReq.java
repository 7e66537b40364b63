/*
 * Holds a wide set of hitch request values as a mutable bean extending HitchRequestApi: area and
 * city codes, order, coupon and passenger ids, coordinates, paging, fee and status fields. Callers
 * fill it through setters and read it back through getters. Most String getters turn a null field
 * into "", so a reader can call string methods on the result without a null check. getIsActive,
 * getNewCarOwnerOrderId and getAreaCode are the exceptions and can return null. The boxed Integer
 * and Double getters return null until set, so unboxing one into int or double without a prior
 * setter call throws NullPointerException.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

public class CommonReq extends HitchRequestApi {

    private String cityCode;
    private String areaCode;
    private Integer identityType;
    private String phone;
    private String id;
    private String couponId;
    private String carOwnerOrderId;
    private String passengerOrderId;
    private String orderId;
    private Integer orderStatus;
    private Double lat;//乘客纬度
    private Double lon;//乘客经度
    private String type;
    private String appraiseType;
    private String labelType;
    private String busCode;
    private Integer channelType;
    /**
     * pageNum and currentPage are separate fields with their own accessors, so setting one leaves
     * the other unchanged.
     */
    private Integer pageNum;
    private Integer currentPage;
    private Integer thankFee;
    /**
     * money is held as text, so an unset value reads back as "" rather than as a number, and any
     * parsing falls to the code that reads it.
     */
    private String money;
    private String faceStatus;
    private String passengerPhone;
    private String passengerId;

    private String activityId;
    private String isActive;

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    /**
     * Unlike most String getters in this class, this returns the field as stored, so it is null
     * until setIsActive is called.
     */
    public String getIsActive() {
        return isActive;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityId() {
        // An unset activityId reads back as "", so a fresh instance gives "" rather than null.
        return activityId == null ? "" : activityId;
    }

    /**
     * The field sex is reached only through setSecurityType and getSecurityType; no accessor in
     * this class carries the name sex.
     */
    private Integer sex;

    public void setSecurityType(Integer sex) {
        this.sex = sex;
    }

    public Integer getSecurityType() {
        return sex;
    }

    private String newCarOwnerOrderId;//新车主订单ID

    /**
     * Returns the raw field, so it is null when never set, while getCarOwnerOrderId substitutes
     * "".
     */
    public String getNewCarOwnerOrderId() {
        return newCarOwnerOrderId;
    }

    public void setNewCarOwnerOrderId(String newCarOwnerOrderId) {
        this.newCarOwnerOrderId = newCarOwnerOrderId;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabelType() {
        return labelType == null ? "" : labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getAppraiseType() {
        return appraiseType == null ? "" : appraiseType;
    }

    public void setAppraiseType(String appraiseType) {
        this.appraiseType = appraiseType;
    }

    public String getFaceStatus() {
        return faceStatus == null ? "" : faceStatus;
    }

    public void setFaceStatus(String faceStatus) {
        this.faceStatus = faceStatus;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Integer getters like this one return null until their setter is called.
     */
    public Integer getIdentityType() {
        return identityType;
    }

    public void setIdentityType(Integer identityType) {
        this.identityType = identityType;
    }

    /**
     * Returns areaCode as stored, which may be null, while getCityCode below substitutes "".
     */
    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityCode() {
        return cityCode == null ? "" : cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPassengerOrderId() {
        return passengerOrderId == null ? "" : passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getCarOwnerOrderId() {
        return carOwnerOrderId == null ? "" : carOwnerOrderId;
    }

    public void setCarOwnerOrderId(String carOwnerOrderId) {
        this.carOwnerOrderId = carOwnerOrderId;
    }

    public String getCouponId() {
        return couponId == null ? "" : couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getChannelType() {
        return channelType;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPassengerPhone() {
        return passengerPhone == null ? "" : passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    /**
     * thankFee is an Integer, so it reads null, not 0, until setThankFee is called.
     */
    public Integer getThankFee() {
        return thankFee;
    }

    public void setThankFee(Integer thankFee) {
        this.thankFee = thankFee;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public String getPassengerId() {
        return passengerId == null ? "" : passengerId;
    }

    public String getBusCode() {
        return busCode == null ? "" : busCode;
    }
}
