/*
 * Request body for calling and paying for a city line order. It holds start, end and passenger
 * points with their addresses and POI ids, the line plan and valuation ids, seat count, requested
 * ride types, order amount and payment fields. It extends EcarRequestApi, so it also carries
 * whatever that base class holds. Every field is filled one by one through its setter, and nothing
 * here checks fields against each other.
 */
package com.pellatia.wsjc.cityline.bean;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CityLineCallOrderAndPayBean extends EcarRequestApi {
    /**
     * Boxed Integer, like orderMoney, so it stays null when unset instead of becoming 0 as the int
     * fields do.
     */
    private Integer mapType;

    private MapLocation.Location startPoint;
    /**
     * The accessors for this field and endPoiId are spelled getStartPoiID, setStartPoiID,
     * getEndPoiID and setEndPoiID, differing in case from the field names.
     */
    private String startPoiId;
    private MapLocation.Location endPoint;
    private String endPoiId;
    //地址编码
    private int areaCode;
    //渠道来源
    private int channel;
    private String startAddress;

    //支付类型
    private int payType;
    /**
     * payType and paySceneType stay 0 until set.
     */
    private int paySceneType;
    /**
     * The only field with an initial value: a request that never calls setPayPlatform keeps 1.
     */
    private int payPlatform = 1;

    private String endAddress;
    //上车详细位置
    private String passengerAddress;

    //订单金额
    private Integer orderMoney;
    /**
     * Both arrays, this one and requestRideType, are stored as given and not copied, so later
     * changes to the caller's array show through the getter.
     */
    private Integer[] lineValuationInfoId;
    //相应班次信息Id
    private int linePlanInfoId;
    //最晚出行时间
    private int estimateTime;
    /**
     * mchId, appId and openId are kept as plain strings with no checks.
     */
    private String mchId;
    private String appId;
    private String openId;
    //预计乘车点日期时间
    private String etdStartDate;
    //选择的座位数量
    private int purchaseSeatNum;
    //请求车型
    private Integer[] requestRideType;


    public Integer getMapType() {
        return mapType;
    }

    public void setMapType(Integer mapType) {
        this.mapType = mapType;
    }

    public String getStartPoiID() {
        return startPoiId;
    }

    public void setStartPoiID(String startPoiID) {
        this.startPoiId = startPoiID;
    }

    public String getEndPoiID() {
        return endPoiId;
    }

    public void setEndPoiID(String endPoiID) {
        this.endPoiId = endPoiID;
    }

    public Integer getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(Integer orderMoney) {
        this.orderMoney = orderMoney;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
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

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getPassengerAddress() {
        return passengerAddress;
    }

    public void setPassengerAddress(String passengerAddress) {
        this.passengerAddress = passengerAddress;
    }

    public MapLocation.Location getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(MapLocation.Location endPoint) {
        this.endPoint = endPoint;
    }

    public MapLocation.Location getPassengerPoint() {
        return passengerPoint;
    }

    public void setPassengerPoint(MapLocation.Location passengerPoint) {
        this.passengerPoint = passengerPoint;
    }

    /**
     * Declared after its accessors, which Java allows anywhere in a class body; like the other
     * location fields it stays null until set.
     */
    private MapLocation.Location passengerPoint;

    public Integer[] getLineValuationInfoId() {
        return lineValuationInfoId;
    }

    public void setLineValuationInfoId(Integer[] lineValuationInfoId) {
        this.lineValuationInfoId = lineValuationInfoId;
    }

    public int getLinePlanInfoId() {
        return linePlanInfoId;
    }

    public void setLinePlanInfoId(int linePlanInfoId) {
        this.linePlanInfoId = linePlanInfoId;
    }

    public String getEtdStartDate() {
        return etdStartDate;
    }

    public void setEtdStartDate(String etdStartDate) {
        this.etdStartDate = etdStartDate;
    }

    public int getPurchaseSeatNum() {
        return purchaseSeatNum;
    }

    public void setPurchaseSeatNum(int purchaseSeatNum) {
        this.purchaseSeatNum = purchaseSeatNum;
    }

    public Integer[] getRequestRideType() {
        return requestRideType;
    }

    public void setRequestRideType(Integer[] requestRideType) {
        this.requestRideType = requestRideType;
    }

    public int getEstimateTime() {
        return estimateTime;
    }

    public void setEstimateTime(int estimateTime) {
        this.estimateTime = estimateTime;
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

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }

    public int getPayPlatform() {
        return payPlatform;
    }

    public void setPayPlatform(int payPlatform) {
        this.payPlatform = payPlatform;
    }
}
