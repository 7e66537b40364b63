/*
 * Represents one trip in the user's trip list and acts as a MultiItemEntity, so a list adapter
 * picks its row layout from getItemType. Most members are plain accessors, and a few derive
 * display text. setCreateTime fills the date, time, week and year fields from the creation time.
 * The status getters map numeric status and payment codes to Chinese labels. The derived date
 * fields are computed only inside setCreateTime, so they stay null if it is never called.
 */
package com.pellatia.wsjc.account.bean.resp;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pellatia.wsutils.TimeUtils;

import java.io.Serializable;

public class MyTravleResp implements Serializable ,MultiItemEntity{


    private String isForOthers;//"1" 表示代他人乘车

    private String payTime;
    /**
     * Compared with 10 in getCarSupplierOrderStatu to mark an ended trip as unpaid.
     */
    private int payStatus;
    private String payTypeStr;
    private int discountPrice;
    private int realPayPrice;
    private String orderTypeStr;
    private int payType;

    private String spName;

    /**
     * Shown in parentheses after spName by getCarSupplierOrderType.
     */
    private String carShare;

    private boolean carSupplier;

    private String startTime;
    private int isOldManMode;

    /**
     * year, week, date and time are normally filled by setCreateTime, although each also has its
     * own setter that can overwrite the derived value.
     */
    private String year;
    private String week;
    private String date;
    private String time;
    private String orderStatusRemark;
    private int orderType;

    private String orderTypeDesc;
    private String orderId;
    private String createTime;
    private String endAddr;
    private String driverAccountCategory;
    private int orderPrice;
    private String startAddr;
    /**
     * Numeric trip state read by getNearCarOrderStatu and getCarSupplierOrderStatu; the mapping to
     * labels is in getNearCarOrderStatu.
     */
    private int status;
    private int estimateType;
    private String estimateTypeStr;
    private String relativesOrderId;


    private boolean isCanDelete;//是否可删除


    private String scenesTypeName;


    /**
     * True only for the exact string "1"; null, empty or any other value gives false.
     */
    public boolean isForOthers(){
        return TextUtils.equals(isForOthers,"1");
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

    public void setScenesTypeName(String scenesTypeName){
        this.scenesTypeName =  scenesTypeName;
    }

    public String getScenesTypeName(){
        // A null value becomes an empty string, so callers can display or concatenate it without a
        // null check.
        return scenesTypeName ==null?"":scenesTypeName;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    /**
     * Joins spName and carShare as name(share). For example, spName "A" and carShare "B" give
     * "A(B)". A null part appears as the text "null", because that is how Java string
     * concatenation renders null.
     */
    public String getCarSupplierOrderType(){
        return getSpName() +"("+getCarShare()+")";
    }


    /**
     * Groups status codes in pairs: 0 and 10 give the arranging-driver label, 20 and 30 driver
     * accepted, and 40 and 50 trip in progress. 60 alone gives trip ended. Every other value,
     * including negatives and unlisted codes such as 15 or 70, falls to the closed label.
     */
    public String getNearCarOrderStatu() {
        String statu;
        switch (getStatus()){
            case 0:
            case 10:
                statu = "安排司机";
                break;
            case 20:
            case 30:
                statu = "司机接单";
                break;
            case 40:
            case 50:
                statu = "行程中";
                break;
            case 60:
                statu = "行程结束";
                break;
            default:
                statu = "已关闭";
                break;
        }

        return statu;
    }

    /**
     * Starts from getNearCarOrderStatu and appends the unpaid suffix only when payStatus is 10 and
     * status is 60. For example, status 60 with payStatus 10 yields "行程结束(未付款)", while status 60
     * with payStatus 20 stays "行程结束".
     */
    public String getCarSupplierOrderStatu(){
        String statu = getNearCarOrderStatu();
        if (getPayStatus() == 10 && getStatus() == 60){
            statu = statu + "(未付款)";
        }
        return statu;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public String getCarShare() {
        return carShare;
    }

    public void setCarShare(String carShare) {
        this.carShare = carShare;
    }

    public boolean isCarSupplier() {
        return carSupplier;
    }

    public void setCarSupplier(boolean carSupplier) {
        this.carSupplier = carSupplier;
    }

    public String getIsForOthers() {
        return isForOthers;
    }

    public void setIsForOthers(String isForOthers) {
        this.isForOthers = isForOthers;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getRealPayPrice() {
        return realPayPrice;
    }

    public void setRealPayPrice(int realPayPrice) {
        this.realPayPrice = realPayPrice;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setOrderStatusRemark(String orderStatusRemark) {
        this.orderStatusRemark = orderStatusRemark;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Besides storing createTime, every call recomputes date, time and week through TimeUtils.
     * year is set, with the "年" suffix, only for non-empty input, so a later empty createTime
     * leaves the previous year in place.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        this.date = TimeUtils.getTimeMD(createTime);
        this.time = TimeUtils.getTimeHM(createTime);
        this.week = TimeUtils.getWeek(createTime);
        if (!TextUtils.isEmpty(createTime)) {
            this.year = TimeUtils.getTimeYear(createTime) + "年";
        }
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public void setDriverAccountCategory(String driverAccountCategory) {
        this.driverAccountCategory = driverAccountCategory;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrderStatusRemark() {
        return orderStatusRemark;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public String getDriverAccountCategory() {
        return driverAccountCategory;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns 0 when orderId is null or empty and 1 otherwise, so the adapter can give entries
     * without an order id a different row layout from real trips.
     */
    @Override
    public int getItemType() {
        if (TextUtils.isEmpty(orderId)) {
            return 0;
        } else {
            return 1;
        }
    }

    public int getEstimateType() {
        return estimateType;
    }

    public void setEstimateType(int estimateType) {
        this.estimateType = estimateType;
    }

    public String getEstimateTypeStr() {
        return estimateTypeStr;
    }

    public void setEstimateTypeStr(String estimateTypeStr) {
        this.estimateTypeStr = estimateTypeStr;
    }

    public int getIsOldManMode() {
        return isOldManMode;
    }

    public void setIsOldManMode(int isOldManMode) {
        this.isOldManMode = isOldManMode;
    }

    public int getIsOtherPaid() {
        return isOtherPaid;
    }

    public void setIsOtherPaid(int isOtherPaid) {
        this.isOtherPaid = isOtherPaid;
    }

    /**
     * Declared after its accessors, which makes no difference to Java access. Like the other int
     * fields, it defaults to 0.
     */
    private int isOtherPaid;

    public String getRelativesOrderId() {
        return relativesOrderId;
    }

    public void setRelativesOrderId(String relativesOrderId) {
        this.relativesOrderId = relativesOrderId;
    }
}
