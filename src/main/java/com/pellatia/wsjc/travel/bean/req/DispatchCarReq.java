package com.pellatia.wsjc.travel.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Body of the accept-markup dispatch request: the order and the driver it is bound to.
 */
public class DispatchCarReq extends EcarRequestApi {

    private String orderId;//	订单号
    private String bindDriver;//	指派的司机id

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBindDriver() {
        return bindDriver;
    }

    public void setBindDriver(String bindDriver) {
        this.bindDriver = bindDriver;
    }
}
