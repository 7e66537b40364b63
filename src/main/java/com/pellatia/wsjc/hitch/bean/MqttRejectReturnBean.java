/*
 * Holds one status message string whose getter returns it unchanged, so the message is null until
 * setOrderStatusMsg is called.
 */
package com.pellatia.wsjc.hitch.bean;

import java.io.Serializable;

/**
 * 乘客取消
 */
public class MqttRejectReturnBean implements Serializable {


    /**
     * 订单状态文字描述
     */

    private String orderStatusMsg;

    public String getOrderStatusMsg() {
        return orderStatusMsg;
    }

    public void setOrderStatusMsg(String orderStatusMsg) {
        this.orderStatusMsg = orderStatusMsg;
    }
}
