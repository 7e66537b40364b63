/*
 * Carries the parameters for placing a charter-bus order: pickup address and coordinates,
 * requested ride types, contact details, pricing and area identifiers, and payment fields.
 * Channel, platform and payPlatform start at 1; every other field is null until a caller sets it.
 * Getters return the stored values unchanged. Only the start point is carried as coordinates, and
 * the destination is given by endPoiId alone.
 */
package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.ResultRemarkBean;
import com.pellatia.passenger_adapter.bean.resp.ChannelPlatformBean;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

import java.io.Serializable;

/**
 * 包车下单请求
 */
public class CallOrderCharterBusReq extends EcarRequestApi implements Serializable {
    /**
     * A primitive preset to 1, so an order keeps this value unless setChannel is called, and it
     * can never be empty.
     */
    private int channel=1;//下单渠道
    private String startAddress;
    private String startPoiId;//起点的地址id
    private String endPoiId;//终点的详细地址id
    private String startTime;//服务时间
    private String passengerPhone;//乘客电话
    private MapLocation.Location startPoint;
    private MapLocation.Location passengerPoint;
    private ChannelPlatformBean channelPlatform;// 下单平台
    /**
     * Held as a boxed array, so the set of ride type ids can be absent (null) rather than only
     * empty.
     */
    private Integer[] requestRideType;
    /**
     * Boxed fields here and below stay null when unset, unlike the primitive channel and platform,
     * which always carry a number.
     */
    private Long bindDriverId;
    private Integer contactPrior;
    private ResultRemarkBean orderRemarks;
    /**
     * A single estimate id, whereas the aggregated order request carries a list of them.
     */
    private String estimateId;
    private String category;
    private int platform=1;//系统平台
    private String contactName;
    private String contactPhone;
    private Integer chargingParamId;
    private Integer level;
    /**
     * Numeric here, while the other area-code requests in this package hold it as a String.
     */
    private Integer areaCode;
    private String mchId;   // 商户ID
    private String appId;   // 应用ID
    private String openId;  // 用户OpenId
    private Integer payType;  // 支付渠道
    /**
     * Boxed but preset to 1; calling setPayPlatform(null) clears it.
     */
    private Integer payPlatform = 1;  // 支付平台
    /**
     * Has no default, so it stays null unless setMapType is called.
     */
    private Integer mapType;

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public ChannelPlatformBean getChannelPlatform() {
        return channelPlatform;
    }

    public void setChannelPlatform(ChannelPlatformBean channelPlatform) {
        this.channelPlatform = channelPlatform;
    }

    public ResultRemarkBean getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(ResultRemarkBean orderRemarks) {
        this.orderRemarks = orderRemarks;
    }

    public Integer getContactPrior() {
        return contactPrior;
    }

    public void setContactPrior(Integer contactPrior) {
        this.contactPrior = contactPrior;
    }

    public Long getBindDriverId() {
        return bindDriverId;
    }

    public void setBindDriverId(Long bindDriverId) {
        this.bindDriverId = bindDriverId;
    }

    /**
     * Returns the stored array itself, so changes made through it alter the request.
     */
    public Integer[] getRequestRideType() {
        return requestRideType;
    }

    public String getStartPoiId() {
        return startPoiId;
    }

    public void setStartPoiId(String startPoiId) {
        this.startPoiId = startPoiId;
    }

    public String getEndPoiId() {
        return endPoiId;
    }

    public void setEndPoiId(String endPoiId) {
        this.endPoiId = endPoiId;
    }

    public Integer getMapType() {
        return mapType;
    }

    public void setMapType(Integer mapType) {
        this.mapType = mapType;
    }

    /**
     * Keeps the caller's array rather than a copy, so modifying that array later changes what this
     * request holds.
     */
    public void setRequestRideType(Integer[] requestRideType) {
        this.requestRideType = requestRideType;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public MapLocation.Location getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(MapLocation.Location startPoint) {
        this.startPoint = startPoint;
    }

    public MapLocation.Location getPassengerPoint() {
        return passengerPoint;
    }

    public void setPassengerPoint(MapLocation.Location passengerPoint) {
        this.passengerPoint = passengerPoint;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getChannel() {
        return channel;
    }

    /**
     * Overwrites the default of 1 set in the field declaration.
     */
    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Overwrites the default of 1; being primitive, the platform can never be null.
     */
    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getMchId() {
        return mchId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public Integer getChargingParamId() {
        return chargingParamId;
    }

    public void setChargingParamId(Integer chargingParamId) {
        this.chargingParamId = chargingParamId;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    /**
     * Takes an Integer, so the caller must convert a textual area code before setting it.
     */
    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Integer getPayPlatform() {
        return payPlatform;
    }

    /**
     * Passing null removes the preset value of 1.
     */
    public void setPayPlatform(Integer payPlatform) {
        this.payPlatform = payPlatform;
    }
}
