/*
 * Holds one enterprise trip order as plain data: addresses and points, waypoints, a status code,
 * timestamps kept as strings, and integer fee parts. It implements MultiItemEntity from the
 * recycler adapter library with a constant item type, and it is Serializable. Two getters derive
 * display text: getReceiveTimeStr reformats receiveTime through DateUtils, and
 * getOrderStatusRemark turns the status code into a short Chinese label by comparing it with
 * EnterpriseStateEnum values.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_adapter.enums.EnterpriseStateEnum;
import com.pellatia.passenger_adapter.utils.DateUtils;

import java.io.Serializable;
import java.util.List;

public class EnterpriseTravleOrderResp implements Serializable, MultiItemEntity {

    private String orderId;
    private String cityCode;
    // 10：已预约；15：用车申请待审批；20：用车申请被驳回；25：申请/预约已关闭；30：已换车待上车；40：已上车待下车；50：已结束待确认；100：用户已确认；2001：未开始；2002：申请中；2003：审批通过；2004：审批拒绝
    private int status;
    private String statusDes;
    private String receiveTime;
    private String startAddr;
    private MapPositionEntity startPoint;
    private String endAddr;
    private MapPositionEntity endPoint;
    private String startChargeTime;
    private String endChargeTime;
    private String confirmTime;
    private String createTime;
    private String updateTime;
    /**
     * The order price and each fee part are separate ints set from outside. Nothing here sums the
     * parts or checks that they add up to orderPrice.
     */
    private int orderPrice;
    private int mileageFee;
    private int timeFee;
    private int routeFee;
    private int otherFee;

    private List<MapPositionEntity> waypoints;

    private int areaCode;
    private int mapType;
    private int duration;
    private int mileage;

    /**
     * Its accessors are isRequest and setRequest, so accessor-based tools name this property
     * request while field-based ones see isRequest.
     */
    private boolean isRequest;

    private int transportServiceFee;

    public int getTransportServiceFee() {
        return transportServiceFee;
    }

    public void setTransportServiceFee(int transportServiceFee) {
        this.transportServiceFee = transportServiceFee;
    }

    /**
     * Text supplied with the data. getOrderStatusRemark ignores it and builds its own label from
     * status.
     */
    public String getStatusDes() {
        return statusDes;
    }

    public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
    }

    public boolean isRequest() {
        return isRequest;
    }

    public void setRequest(boolean request) {
        isRequest = request;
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

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    /**
     * Returns a formatted view of receiveTime produced by DateUtils.getMMDDHM. The raw string
     * stays unchanged and available from getReceiveTime.
     */
    public String getReceiveTimeStr(){
        return DateUtils.getMMDDHM(receiveTime);
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public MapPositionEntity getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(MapPositionEntity endPoint) {
        this.endPoint = endPoint;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public MapPositionEntity getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(MapPositionEntity startPoint) {
        this.startPoint = startPoint;
    }

    public List<MapPositionEntity> getWaypoints() {
        return waypoints;
    }

    public void setWaypoints(List<MapPositionEntity> waypoints) {
        this.waypoints = waypoints;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStartChargeTime() {
        return startChargeTime;
    }

    public void setStartChargeTime(String startChargeTime) {
        this.startChargeTime = startChargeTime;
    }

    public String getEndChargeTime() {
        return endChargeTime;
    }

    public void setEndChargeTime(String endChargeTime) {
        this.endChargeTime = endChargeTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public int getMileageFee() {
        return mileageFee;
    }

    public void setMileageFee(int mileageFee) {
        this.mileageFee = mileageFee;
    }

    public int getTimeFee() {
        return timeFee;
    }

    public void setTimeFee(int timeFee) {
        this.timeFee = timeFee;
    }

    public int getRouteFee() {
        return routeFee;
    }

    public void setRouteFee(int routeFee) {
        this.routeFee = routeFee;
    }

    public int getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(int otherFee) {
        this.otherFee = otherFee;
    }

    @Override
    public int getItemType() {
        // Every instance reports the same item type, 0, so a multi-type list shows all these
        // orders with one view type.
        return 0;
    }

    /**
     * Checks the branches top to bottom and returns the first match. CALLING or TRAVEL_START give
     * 用车中, and TRAVEL_CONFIRM or TRAVEL_END give 待确认. APPROVED gives 已确认, APPROVED_NOT gives 已驳回,
     * and USER_CANCEL gives 已关闭.
     */
    public String getOrderStatusRemark() {
        // Starts empty, so any status that matches no branch returns an empty string rather than
        // null.
        String bizState = "";
        if(status==EnterpriseStateEnum.CALLING.getValue() || status==EnterpriseStateEnum.TRAVEL_START.getValue() ){
            bizState = "用车中";
        }else if(status==EnterpriseStateEnum.TRAVEL_CONFIRM.getValue() || status==EnterpriseStateEnum.TRAVEL_END.getValue()){
            bizState = "待确认";
        }else if(status == EnterpriseStateEnum.APPROVED.getValue()){
            bizState = "已确认";
        }else if(status==EnterpriseStateEnum.APPROVED_NOT.getValue()){
            bizState = "已驳回";
        }else if(status==EnterpriseStateEnum.USER_CANCEL.getValue()){
            bizState = "已关闭";
        }
        return bizState;
    }
}
