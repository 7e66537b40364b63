package com.pellatia.wsjc.travel.bean.resp;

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
     * One fee line. op -1 marks a deduction; amount is in fen.
     */
    public static class DetailBean {

        private String description;
        private int amount;
        private int op;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getOp() {
            return op;
        }

        public void setOp(int op) {
            this.op = op;
        }
    }
}
