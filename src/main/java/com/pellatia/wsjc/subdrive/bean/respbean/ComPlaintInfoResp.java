package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;
import java.util.List;

/**
 * A partner-fleet order as the complaint form shows it.
 */
public class ComPlaintInfoResp implements Serializable {

    private String orderId;
    private String driverId;
    private String name;
    private String orderStatus;
    private String orderTime;
    private boolean complained;
    private String complainReason;
    private String replenishComplainContent;
    private List<String> labelName;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public boolean isComplained() {
        return complained;
    }

    public void setComplained(boolean complained) {
        this.complained = complained;
    }

    public String getComplainReason() {
        return complainReason;
    }

    public void setComplainReason(String complainReason) {
        this.complainReason = complainReason;
    }

    public String getReplenishComplainContent() {
        return replenishComplainContent;
    }

    public void setReplenishComplainContent(String replenishComplainContent) {
        this.replenishComplainContent = replenishComplainContent;
    }

    public List<String> getLabelName() {
        return labelName;
    }

    public void setLabelName(List<String> labelName) {
        this.labelName = labelName;
    }
}
