/*
 * Holds a transport estimate as an integer price, distance and duration, plus a nested
 * TranSportEstimateJson with the per-product prices. estimateDistance here and the one in the
 * nested object are separate fields, and this class does not keep them equal.
 */
package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

public class TranSportEstimateDetail implements Serializable {

    private int estimatePrice;
    private int estimateDistance;
    private int estimateDuration;
    /**
     * Null until setEstimateJson runs; getEstimateJson returns it unchanged.
     */
    private TranSportEstimateJson estimateJson;

    public int getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(int estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public int getEstimateDistance() {
        return estimateDistance;
    }

    public void setEstimateDistance(int estimateDistance) {
        this.estimateDistance = estimateDistance;
    }

    public int getEstimateDuration() {
        return estimateDuration;
    }

    public void setEstimateDuration(int estimateDuration) {
        this.estimateDuration = estimateDuration;
    }

    public TranSportEstimateJson getEstimateJson() {
        return estimateJson;
    }

    public void setEstimateJson(TranSportEstimateJson estimateJson) {
        this.estimateJson = estimateJson;
    }
}
