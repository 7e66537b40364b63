package com.pellatia.wsjc.travel.bean.resp;

import com.pellatia.passenger_adapter.bean.resp.TranSportEstimateJson;

import java.util.List;

/**
 * Price breakdown of an aggregation (transport) order: one DetailBean per fee line.
 */
public class TransportPriceDetialsResp {

    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    /**
     * One fee line, as in the estimate's price breakdown. op -1 marks a deduction; amount is in
     * fen.
     */
    public static class DetailBean extends TranSportEstimateJson.PricesBean.DetailBean {
    }
}
