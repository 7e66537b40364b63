/*
 * Describes one nearby driver offered to a passenger: driver and vehicle details, distance and
 * time figures, order references, fees and several label lists. Most getters return the raw field,
 * so absent strings and lists come back as null. The exceptions are getDriverTypeStr and
 * getRecommendTag, which turn null into an empty string, and getActualLabels, which caps its
 * result at three entries. Nothing is computed across fields, and setters store values as given,
 * including list references held by the caller.
 */
package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;
import java.util.List;

public class NearDriverResp implements Serializable {

    private String carColor;
    private String carColorValue;
    private String partnerTypeName;

    private String carModel;
    private String carTrademark;
    private String carTrademarkSeries;
    private String carNum;
    private String driverId;
    /**
     * Primitive int count, so it reads 0 when unset.
     */
    private int driverOrderCount;
    private String driverName;
    private String driverHeadUrl;
    private String driverPhone;

    /**
     * distance, duration and time are primitive ints, so a missing value reads as 0 and cannot be
     * told apart from a real zero.
     */
    private int distance;
    private int duration;
    private int time;
    private String orderId;

    private int driverType;

    /**
     * A primitive long, unlike the int figures above, so it defaults to 0 when never set.
     */
    private long scheduleFee;

    private String orderNum; // "sfd333333333",

    private String driverTag; // "主营顺风车",

    /**
     * Read it through getDriverTypeStr, which never returns null.
     */
    private String driverTypeStr;

    private String recommendTag;

    /**
     * Kept as a String, so comparisons against codes must use equals rather than ==.
     */
    private String rideType;// 乘客下单类型，1:心者专车 2:顺风车（型 3:打车

    private String rideTypeStr;

    /**
     * Raw label list; getActualLabels returns at most three of its entries.
     */
    private List<String> actualLabels;

    //右上角标签码 [string] 非空;例：[“符合兴者专车接单条件”(前端完成文字输出）]
    // 右侧标签 （顺风车司机预计送达，顺风车 司机接客途中超员，顺风车司机途不）
    private List<String> rightAreaCodeList;


    // 头像下业务Code [ StringList] 非空;例：[“已认证客运驾驶证” ，“跑单12单”]
    private List<String> nameAreaCode;

    // 用户昵称附近业务码
    private List<String> headPortraitAreaCode;

    //    右上角
    private List<LabelBean> rightPortraitModuleVos;
    //    头像下方批示
    private List<LabelBean> headPortraitModuleVos;

    /**
     * The LabelBean lists and the string code lists are returned as stored, with no null check and
     * no cap, unlike actualLabels.
     */
    public List<LabelBean> getHeadPortraitModuleVos() {
        return headPortraitModuleVos;
    }

    public void setHeadPortraitModuleVos(List<LabelBean> headPortraitModuleVos) {
        this.headPortraitModuleVos = headPortraitModuleVos;
    }

    public List<LabelBean> getRightPortraitModuleVos() {
        return rightPortraitModuleVos;
    }

    public void setRightPortraitModuleVos(List<LabelBean> rightPortraitModuleVos) {
        this.rightPortraitModuleVos = rightPortraitModuleVos;
    }

    /**
     * Maps a null field to an empty string; an empty string set explicitly is returned unchanged.
     */
    public String getDriverTypeStr() {
        return driverTypeStr ==null?"":driverTypeStr;
    }

    public void setDriverTypeStr(String driverTypeStr) {
        this.driverTypeStr = driverTypeStr;
    }

    /**
     * Same null-to-empty rule as getDriverTypeStr.
     */
    public String getRecommendTag() {
        return recommendTag ==null?"":recommendTag;
    }

    public void setRecommendTag(String recommendTag) {
        this.recommendTag = recommendTag;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getDriverTag() {
        return driverTag;
    }

    public void setDriverTag(String driverTag) {
        this.driverTag = driverTag;
    }

    public String getCarTrademark() {
        return carTrademark;
    }

    public void setCarTrademark(String carTrademark) {
        this.carTrademark = carTrademark;
    }

    public String getCarTrademarkSeries() {
        return carTrademarkSeries;
    }

    public void setCarTrademarkSeries(String carTrademarkSeries) {
        this.carTrademarkSeries = carTrademarkSeries;
    }

    public String getRideType() {
        return rideType;
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public String getRideTypeStr() {
        return rideTypeStr;
    }

    public void setRideTypeStr(String rideTypeStr) {
        this.rideTypeStr = rideTypeStr;
    }

    public List<String> getRightAreaCodeList() {
        return rightAreaCodeList;
    }

    public void setRightAreaCodeList(List<String> rightAreaCodeList) {
        this.rightAreaCodeList = rightAreaCodeList;
    }

    public List<String> getNameAreaCode() {
        return nameAreaCode;
    }

    public void setNameAreaCode(List<String> nameAreaCode) {
        this.nameAreaCode = nameAreaCode;
    }

    public List<String> getHeadPortraitAreaCode() {
        return headPortraitAreaCode;
    }

    public void setHeadPortraitAreaCode(List<String> headPortraitAreaCode) {
        this.headPortraitAreaCode = headPortraitAreaCode;
    }

    /**
     * Returns null for null and the list itself for three or fewer entries. Otherwise it returns a
     * subList view of the first three, so five labels give the first three. The view is backed by
     * the stored list: writes through it change that list. Structurally changing the stored list
     * afterwards makes the view throw ConcurrentModificationException on use.
     */
    public List<String> getActualLabels() {
        if (actualLabels != null && actualLabels.size() > 3) {
            return actualLabels.subList(0, 3);
        }
        return actualLabels;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in
     * getActualLabels.
     */
    public void setActualLabels(List<String> actualLabels) {
        this.actualLabels = actualLabels;
    }

    public int getDriverType() {
        return driverType;
    }

    public void setDriverType(int driverType) {
        this.driverType = driverType;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getPartnerTypeName() {
        return partnerTypeName;
    }

    public void setPartnerTypeName(String partnerTypeName) {
        this.partnerTypeName = partnerTypeName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public int getDriverOrderCount() {
        return driverOrderCount;
    }

    public void setDriverOrderCount(int driverOrderCount) {
        this.driverOrderCount = driverOrderCount;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarColorValue() {
        return carColorValue;
    }

    public void setCarColorValue(String carColorValue) {
        this.carColorValue = carColorValue;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getDriverHeadUrl() {
        return driverHeadUrl;
    }

    public void setDriverHeadUrl(String driverHeadUrl) {
        this.driverHeadUrl = driverHeadUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the primitive fee, which is 0 when never set.
     */
    public long getScheduleFee() {
        return scheduleFee;
    }

    public void setScheduleFee(long scheduleFee) {
        this.scheduleFee = scheduleFee;
    }
}
