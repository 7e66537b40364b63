/*
 * Request body for placing a bus order: it gathers the trip endpoints with their coordinates,
 * addresses and POI IDs, the estimated price, distance and time, seating and payment choices, a
 * discount, a thank fee and remarks. Every field is plain state with one getter and one setter,
 * filled in by the caller before the request is sent. Only channel has a default, 1, so a request
 * built without setChannel still carries 1; orderType and mapType are boxed and start null, the
 * other numbers start at 0.
 */
package com.pellatia.wsjc.bus.entity.reqbean;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.ResultRemarkBean;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class CallOrderReq extends EcarRequestApi {

    /**
     * 刷新通道，默认传1
     */
    private int channel = 1;
    /**
     * 预估费用
     */
    private long estimatePrice;

    /**
     * 乘车时间
     */
    private String startTime;
    /**
     * 用车标准
     */
    private String carLevels;
    /**
     * 是否拼车
     */
    private int carShare;
    /**
     * 乘车人数
     */
    private int passengerNum;
    /**
     * 乘车人手机号
     */
    private String passengerPhone;
    /**
     * 上车地经纬度
     */
    private MapLocation.Location startPoint;
    /**
     * 下车地经纬度
     */
    private MapLocation.Location endPoint;

    /**
     * Passenger's own position, kept apart from startPoint; it stays null unless setPassengerPoint
     * is called.
     */
    private MapLocation.Location passengerPoint;

    /**
     * 上车地址
     */
    private String startAddress;
    /**
     * 下车地址
     */
    private String endAddress;
    /**
     * 距离
     */
    private int estimateDistance;
    /**
     * 行程时间
     */
    private int estimateTime;
    /**
     * 巴士类型
     */
    private Integer orderType;

    /**
     * 起点ID
     */
    private String startPoiId;

    /**
     * Payment type as a plain int, so it reads 0 when never set; EstimateReq keeps the same
     * setting as a nullable Integer.
     */
    private int payType;

    /**
     * 结束点ID
     */
    private String endPoiId;

    /**
     * Discount amount, a long like estimatePrice so both money values share one type; 0 when
     * unset.
     */
    private long discountMoney;

    /**
     * Boxed Integer, so an unset map type stays null and can be told apart from an explicit 0.
     */
    private Integer mapType;

    /**
     * Thank fee offered with the order, an int like AddThankFeeReq.thankFee; 0 when unset.
     */
    private int thankFee;

    /**
     * Remarks attached to the order; null unless setOrderRemarks is called.
     */
    private ResultRemarkBean orderRemarks;

    public ResultRemarkBean getOrderRemarks() {
        return orderRemarks;
    }

    public void setOrderRemarks(ResultRemarkBean orderRemarks) {
        this.orderRemarks = orderRemarks;
    }

    public int getThankFee() {
        return thankFee;
    }

    public void setThankFee(int thankFee) {
        this.thankFee = thankFee;
    }

    public Integer getMapType() {
        return mapType;
    }

    public void setMapType(Integer mapType) {
        this.mapType = mapType;
    }

    /**
     * The accessors end in a capitalised ID while the field is startPoiId, so bean tools that read
     * getters see a property named startPoiID, whereas tools that read fields see startPoiId.
     */
    public String getStartPoiID() {
        return startPoiId;
    }

    public void setStartPoiID(String startPoiID) {
        this.startPoiId = startPoiID;
    }

    /**
     * Same naming split as the start POI accessors: the field here is endPoiId.
     */
    public String getEndPoiID() {
        return endPoiId;
    }

    public void setEndPoiID(String endPoiID) {
        this.endPoiId = endPoiID;
    }

    /**
     * Returns the boxed value, null until setOrderType is called; unboxing it straight into an int
     * without a null check would throw.
     */
    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getCarLevels() {
        return carLevels;
    }

    public int getCarShare() {
        return carShare;
    }

    public int getPassengerNum() {
        return passengerNum;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public String getStartTime() {
        return startTime;
    }

    public MapLocation.Location getStartPoint() {
        return startPoint;
    }

    public MapLocation.Location getEndPoint() {
        return endPoint;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    /**
     * Returns 1 unless setChannel has replaced the field default.
     */
    public int getChannel() {
        return channel;
    }

    public MapLocation.Location getPassengerPoint() {
        return passengerPoint;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public long getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(long discountMoney) {
        this.discountMoney = discountMoney;
    }

    public long getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(long estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCarLevels(String carLevels) {
        this.carLevels = carLevels;
    }

    public void setCarShare(int carShare) {
        this.carShare = carShare;
    }

    public void setPassengerNum(int passengerNum) {
        this.passengerNum = passengerNum;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public void setStartPoint(MapLocation.Location startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(MapLocation.Location endPoint) {
        this.endPoint = endPoint;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public int getEstimateDistance() {
        return estimateDistance;
    }

    public void setEstimateDistance(int estimateDistance) {
        this.estimateDistance = estimateDistance;
    }

    public int getEstimateTime() {
        return estimateTime;
    }

    public void setEstimateTime(int estimateTime) {
        this.estimateTime = estimateTime;
    }

    public void setPassengerPoint(MapLocation.Location passengerPoint) {
        this.passengerPoint = passengerPoint;
    }
}
