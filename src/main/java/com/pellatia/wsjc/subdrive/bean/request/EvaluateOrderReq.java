package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;

/**
 * Request to the designated-driving gateway.
 */
public class EvaluateOrderReq extends SubDriverRequestApi {

    private String orderId;
    private String driverId;
    private String labels;
    private int level;
    private String content;
    private int satisfaction;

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

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(int satisfaction) {
        this.satisfaction = satisfaction;
    }
}
