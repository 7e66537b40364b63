package com.pellatia.wsjc.hitch.bean;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

/**
 * 是否接受顺路乘客/夜间女性乘客检查请求: accept 1 接受 2 拒绝, orderType 1 乘客订单 2 车主订单
 */
public class CarAcceptMan extends HitchRequestApi {
    private String orderId;
    private int accept;
    private int type;
    private int orderType;

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getAccept() {
        return accept;
    }

    public void setAccept(int accept) {
        this.accept = accept;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

}
