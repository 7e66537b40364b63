/*
 * Holds the data of one order event: several order ids, status fields, a link, an event
 * description and a target URL. Each String getter returns an empty string in place of null, so
 * callers can concatenate or compare results without null checks. The int status fields read 0
 * until set.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class MqttResp implements Serializable {
    /**
     * Stored separately from carOwnerOrderId and passengerOrderId. No getter falls back from one
     * id to another.
     */
    private String orderId;
    private String carOwnerOrderId;
    private String passengerOrderId;
    /**
     * Any int is accepted. The class attaches no meaning to particular values.
     */
    private int orderStatus;      //订单状态
    private int inviteStatus;
    private String orderStatusMsg;
    private String link;
    private String eventDesc;
    private String toUrl;
    private String userId;//用户id

    /**
     * Stores null as given, and getOrderId then reports it as an empty string.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getPassengerOrderId() {
        return passengerOrderId == null ? "" : passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getCarOwnerOrderId() {
        return carOwnerOrderId == null ? "" : carOwnerOrderId;
    }

    public void setCarOwnerOrderId(String carOwnerOrderId) {
        this.carOwnerOrderId = carOwnerOrderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusMsg() {
        return orderStatusMsg == null ? "" : orderStatusMsg;
    }

    public void setOrderStatusMsg(String orderStatusMsg) {
        this.orderStatusMsg = orderStatusMsg;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public String getEventDesc() {
        return eventDesc == null ? "" : eventDesc;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    /**
     * An empty result means either that no URL was set or that it was set to null or an empty
     * string.
     */
    public String getToUrl() {
        return toUrl == null ? "" : toUrl;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }
}
