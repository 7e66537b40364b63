package com.pellatia.wsjc.hitch.bean;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

/**
 * 乘客返程邀请车主: 原订单与新发布订单关联
 */
public class PassInvitedCarBody extends HitchRequestApi {
    private String oldOrderId;
    private String orderId;

    public String getOldOrderId() {
        return oldOrderId == null ? "" : oldOrderId;
    }

    public void setOldOrderId(String oldOrderId) {
        this.oldOrderId = oldOrderId;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
