/*
 * Holds one fare estimate: a ride type, a display name, an estimated price, a discount and a top
 * price. AggTravleOrderResp builds these from estimate price entries and sets only the price and
 * the ride type, so the name, discount and top price stay at their defaults there.
 */
package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

public class PassengerOrderEstimatePrice implements Serializable {

    /**
     * discountMoney : 单位为分
     * estimateName : 快车
     * estimatePrice : 单位为分
     * rideType : 0
     */
    private String rideType;
    private String estimateName;
    /**
     * estimatePrice and discountMoney are boxed and may be null, while maxEstimatedPrice is a
     * primitive long that reads 0 when unset.
     */
    private Integer estimatePrice;
    private Integer discountMoney;
    private long maxEstimatedPrice;// 等级最高价格

    public long getMaxEstimatedPrice() {
        return maxEstimatedPrice;
    }

    public void setMaxEstimatedPrice(long maxEstimatedPrice) {
        this.maxEstimatedPrice = maxEstimatedPrice;
    }

    public Integer getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(Integer discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getEstimateName() {
        return estimateName;
    }

    public void setEstimateName(String estimateName) {
        this.estimateName = estimateName;
    }

    public String getRideType() {
        return rideType;
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public Integer getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(Integer estimatePrice) {
        this.estimatePrice = estimatePrice;
    }
}
