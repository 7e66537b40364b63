package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;
import java.util.List;

public class OtherEstimateResp implements Serializable {

    private List<PricesBean> prices;
    private String estimateDistance;
    private String estimateTime;

    public List<PricesBean> getPrices() {
        return prices;
    }

    public String getEstimateDistance() {
        return estimateDistance;
    }

    public String getEstimateTime() {
        return estimateTime;
    }

    public static class PricesBean implements Serializable {
    }
}
