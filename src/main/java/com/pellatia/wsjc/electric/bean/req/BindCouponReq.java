/*
 * Request that binds a travel coupon to an order, with the order number, coupon id and order
 * amount.
 */
package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class BindCouponReq extends EcarRequestApi {

    private String orderNo;
    /**
     * The boxed Integer and Long types let the coupon id and amount stay null when unset, rather
     * than 0.
     */
    private Integer travelCouponId;
    private Long orderMoney;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getTravelCouponId() {
        return travelCouponId;
    }

    public void setTravelCouponId(Integer travelCouponId) {
        this.travelCouponId = travelCouponId;
    }

    public Long getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(Long orderMoney) {
        this.orderMoney = orderMoney;
    }
}
