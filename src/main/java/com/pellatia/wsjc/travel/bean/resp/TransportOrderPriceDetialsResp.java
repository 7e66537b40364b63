package com.pellatia.wsjc.travel.bean.resp;

/**
 * Answer of the aggregation order detail request; the fee data sits in orderDetail.
 */
public class TransportOrderPriceDetialsResp {

    private OrderFeeDetailResp orderDetail;

    public OrderFeeDetailResp getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderFeeDetailResp orderDetail) {
        this.orderDetail = orderDetail;
    }
}
