/*
 * Carries a complaint about an order as a request: an order id, a label id, a reason and two kinds
 * of extra text, all plain strings set one by one. Every getter turns a null field into "", so a
 * reader never sees null even when a setter was skipped or given null.
 */
package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;

/**
 * 添加投诉
 */
public class AddComplainReq extends SubDriverRequestApi {

    private String labelId;
    private String replenishContent;
    private String orderId;
    private String complainReason;
    private String replenishComplainContent;

    /**
     * Setters store null as given; only the getters substitute "", so the field itself may still
     * hold null.
     */
    public String getLabelId() {
        return labelId == null ? "" : labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getReplenishContent() {
        return replenishContent == null ? "" : replenishContent;
    }

    public void setReplenishContent(String replenishContent) {
        this.replenishContent = replenishContent;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getComplainReason() {
        return complainReason == null ? "" : complainReason;
    }

    public void setComplainReason(String complainReason) {
        this.complainReason = complainReason;
    }

    public String getReplenishComplainContent() {
        return replenishComplainContent == null ? "" : replenishComplainContent;
    }

    public void setReplenishComplainContent(String replenishComplainContent) {
        this.replenishComplainContent = replenishComplainContent;
    }
}
