package com.pellatia.wsjc.account.bean;

import java.io.Serializable;

/**
 * 在线客服订单卡片: the order the passenger asks about, parsed from the "json" query parameter of the
 * chat link and shown above the chat by ChatInsetView.
 */
public class OnlineServiceOrderCardBean implements Serializable {

    private String orderId;
    private String title;//卡片标题, 如订单状态
    private String startTime;//用车时间
    private String startAddr;
    private String endAddr;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(String endAddr) {
        this.endAddr = endAddr;
    }
}
