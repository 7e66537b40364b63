package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 最优优惠券请求: orderMoney in fen; id and travelcouponId name a chosen package and coupon.
 */
public class MaxCouponReq extends EcarRequestApi {

    private String areaCode;
    private long orderMoney; //订单金额(分)
    private String orderNo;
    private String passengerId;
    private long id;
    private int travelcouponId;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public long getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(long orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTravelcouponId() {
        return travelcouponId;
    }

    public void setTravelcouponId(int travelcouponId) {
        this.travelcouponId = travelcouponId;
    }
}
