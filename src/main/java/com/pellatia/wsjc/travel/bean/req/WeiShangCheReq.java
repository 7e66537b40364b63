package com.pellatia.wsjc.travel.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Body of the "我未上车" risk appeal: the order and whether the passenger is in the car.
 */
public class WeiShangCheReq extends EcarRequestApi {

    private String orderId;//	订单号
    private int inCar;//	乘客是否上车

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getInCar() {
        return inCar;
    }

    public void setInCar(int inCar) {
        this.inCar = inCar;
    }
}
