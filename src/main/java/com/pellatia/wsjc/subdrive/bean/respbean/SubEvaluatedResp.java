package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

/**
 * How the passenger rated an order.
 */
public class SubEvaluatedResp implements Serializable {

    private int satisfaction;
    private String labels;

    public int getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(int satisfaction) {
        this.satisfaction = satisfaction;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }
}
