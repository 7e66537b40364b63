/*
 * Describes a nearby-order query: coordinates, sort type, near type, business circle, passenger
 * and invite order ids, page number, city and area codes and a source type. Only
 * getBusinessCircleId and getPassengerOrderId substitute "" for null. The other getters return
 * their fields as stored, so the Integer and Double values and the remaining Strings can be null.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

public class NearOrderReq extends HitchRequestApi {

    private Double lat;          // 乘客纬度
    private Double lon;          // 乘客经度
    private Integer sortType;    // 1分单；2距离
    private Integer nearType;     // 根据这个type判断查询邀请订单还是乘客订单
    private String circleId;      // 业务圈ID
    private String passengerOrderId; //PassengerOrderId
    private Integer pageNo;
    private String cityCode;

    private String inviteOrderId; // 邀请订单的ID

    public String getInviteOrderId() {
        return inviteOrderId;
    }

    public void setInviteOrderId(String inviteOrderId) {
        this.inviteOrderId = inviteOrderId;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public void setNearType(Integer nearType) {
        this.nearType = nearType;
    }

    /**
     * The circleId field is exposed under the property name businessCircleId; no accessor is named
     * getCircleId or setCircleId.
     */
    public void setBusinessCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public Integer getSortType() {
        return sortType;
    }

    public Integer getNearType() {
        return nearType;
    }

    public String getBusinessCircleId() {
        return circleId == null ? "" : circleId;
    }

    public String getPassengerOrderId() {
        return passengerOrderId == null ? "" : passengerOrderId;
    }

    /**
     * pageNo is an Integer and reads null until setPageNo is called.
     */
    public Integer getPageNo() {
        return pageNo;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * Returns null when unset, unlike this class's circle and passenger id getters.
     */
    public String getCityCode() {
        return cityCode;
    }

    private String areaCode;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    private Integer sourceType; // 1支付宝,2微信,3iOS,4PC,5android

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public Integer getSourceType() {
        return sourceType;
    }


}
