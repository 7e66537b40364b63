/*
 * Holds a refund amount together with a list of reason entries, and the getter returns the stored
 * list itself, not a copy.
 */
package com.pellatia.wsjc.electric.bean.resp;

import java.util.List;

/**
 * 退款信息
 */
public class ElectricFundResp {

    /**
     * refundPrice is a double, unlike the long amounts used elsewhere, so it can carry fractions
     * and binary rounding error.
     */
    private double refundPrice; //用户应退款余额
    private List<ElectricReasonResp> reasonList;

    public double getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public List<ElectricReasonResp> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<ElectricReasonResp> reasonList) {
        this.reasonList = reasonList;
    }
}
