/*
 * Holds one price estimate made of an identifier, an integer price and a plate number, each with
 * its own getter and setter.
 */
package com.pellatia.wsjc.fast.bean.resp;

public class EnterpriseRoutePriceResp {

    private String estimateId;
    /**
     * Primitive int, so an unset price reads as 0 rather than null.
     */
    private int estimatePrice;
    //车牌号字段
    private String carNum;

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public int getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(int estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }
}
