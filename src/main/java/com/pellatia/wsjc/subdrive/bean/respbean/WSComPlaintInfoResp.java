/*
 * Holds one record about an order: type and status codes, the car owner and driver involved, a
 * creation time kept as a String, a supplement text and a label name. Every String getter turns
 * null into "", so unset text fields read as empty, while type and orderStatus read 0 when unset.
 * The class only stores values; it parses no dates and checks no codes.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

public class WSComPlaintInfoResp implements Serializable {

    private String orderId;

    private int type;

    private String carOwnerId;

    private String carOwnerName;

    private String carOwnerPhone;

    private String driverId;

    private String driverNo;

    private String driverName;

    private int orderStatus;

    /**
     * createTime is kept as text, so its format is whatever was set, and comparing two values
     * compares strings, not instants.
     */
    private String createTime;

    private String replenishContent;

    private String labelName;

    /**
     * Returns "" for null, so an order id that was never set cannot be told apart from an empty
     * one; the same holds for each String getter below.
     */
    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * type and orderStatus are plain ints with no null substitute; unset, they read 0, which
     * callers cannot tell from an explicit 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCarOwnerId() {
        return carOwnerId == null ? "" : carOwnerId;
    }

    public void setCarOwnerId(String carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public String getCarOwnerName() {
        return carOwnerName == null ? "" : carOwnerName;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public String getCarOwnerPhone() {
        return carOwnerPhone == null ? "" : carOwnerPhone;
    }

    public void setCarOwnerPhone(String carOwnerPhone) {
        this.carOwnerPhone = carOwnerPhone;
    }

    public String getDriverId() {
        return driverId == null ? "" : driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverNo() {
        return driverNo == null ? "" : driverNo;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public String getDriverName() {
        return driverName == null ? "" : driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getReplenishContent() {
        return replenishContent == null ? "" : replenishContent;
    }

    public void setReplenishContent(String replenishContent) {
        this.replenishContent = replenishContent;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLabelName() {
        return labelName == null ? "" : labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
