/*
 * Carries an order card sent as a chat message: order id and status, trip start time and
 * addresses, driver and car details, ride type, estimated distance, amount to pay, store id, app
 * and mini-program links and a card type. Apart from getters and setters, the only logic is
 * onGetDisplayString. It builds the conversation preview text from the bean that the inherited
 * getDataBean returns, not from this instance's own fields.
 */
package com.pellatia.passenger_adapter.manager.bean;

import android.text.TextUtils;

import com.tencent.qcloud.tuikit.tuichat.bean.message.WsMessageDataBean;

public class WsCustomOrderMessageBean extends WsMessageDataBean {

    private String orderId;
    /**
     * The getter for this field is getOrderStatus and the setter is setStatus, so the two accessor
     * names do not match.
     */
    private String status;

    private String startTime;
    private String startAddr;
    private String endAddr;
    private String driverName;
    private String carNum;
    private String carBrandAndModel;
    private String carColor;
    private String requestRideType;
    /**
     * An int, so a distance that was never set reads as 0.
     */
    private int estimateDistance;

    /**
     * The one field that onGetDisplayString reads, through getDataBean, to build the preview text.
     */
    private String passerTitle;
    private String storeTitle;

    /**
     * Kept as a double, so amounts go through binary floating point with no rounding applied here.
     */
    private double toPayAmount;
    private String storeId;//门店id
    private String appLink;
    private String minProLink;
    /**
     * An int that reads as 0 until set, with no range check.
     */
    private int cardType;

    public String getPasserTitle() {
        return passerTitle;
    }

    public void setPasserTitle(String passerTitle) {
        this.passerTitle = passerTitle;
    }

    public String getStoreTitle() {
        return storeTitle;
    }

    public void setStoreTitle(String storeTitle) {
        this.storeTitle = storeTitle;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getRequestRideType() {
        return requestRideType;
    }

    public void setRequestRideType(String requestRideType) {
        this.requestRideType = requestRideType;
    }

    public int getEstimateDistance() {
        return estimateDistance;
    }

    public void setEstimateDistance(int estimateDistance) {
        this.estimateDistance = estimateDistance;
    }

    public String getCarBrandAndModel() {
        return carBrandAndModel;
    }

    public void setCarBrandAndModel(String carBrandAndModel) {
        this.carBrandAndModel = carBrandAndModel;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public double getToPayAmount() {
        return toPayAmount;
    }

    public void setToPayAmount(double toPayAmount) {
        this.toPayAmount = toPayAmount;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getMinProLink() {
        return minProLink;
    }

    public void setMinProLink(String minProLink) {
        this.minProLink = minProLink;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    /**
     * Returns the fixed bracketed tag alone when getDataBean is null. The cast means getDataBean
     * must return a WsCustomOrderMessageBean, or a ClassCastException is thrown.
     */
    @Override
    public String onGetDisplayString() {
        String displayString = "[在线下单]";
        WsCustomOrderMessageBean dataBean = (WsCustomOrderMessageBean) getDataBean();
        if (dataBean != null){
            String replyTitleName = dataBean.getPasserTitle();
            // An empty or null title becomes "", because String.format prints a null argument as
            // the word "null". For example, passerTitle "Airport" gives the tag followed by
            // "Airport", and a null title gives the bare tag.
            if(TextUtils.isEmpty(replyTitleName)){
                replyTitleName = "";
            }
            displayString = String.format("[在线下单]%s",replyTitleName);
        }
        return displayString;
    }

}
