/*
 * Holds the data of one order or invite message: order ids, a title, a link, status codes and a
 * status message. Every getter returns its field unchanged, so unset Strings come back as null.
 * This differs from MqttResp, whose String getters return empty strings.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class MQTTDataResp implements Serializable {
    private String passengerOrderId;
    private String carOwnerOrderId;
    private String title;
    private String link ;
    /**
     * Both fields are declared on one line and read 0 until set. No status value has a meaning
     * defined in this class.
     */
    private int orderStatus,inviteStatus;
    private String orderStatusMsg;
    /**
     * Stored as a double, not as a String as in MqttResp. An id read from this bean keeps any
     * fractional form a double can take.
     */
    private double userId;
    private String inviteOrderId;

    public String getCarOwnerOrderId() {
        return carOwnerOrderId;
    }

    public void setCarOwnerOrderId(String carOwnerOrderId) {
        this.carOwnerOrderId = carOwnerOrderId;
    }

    public String getOrderStatusMsg() {
        return orderStatusMsg;
    }

    public void setOrderStatusMsg(String orderStatusMsg) {
        this.orderStatusMsg = orderStatusMsg;
    }

    /**
     * Returns the raw double. Callers that need a whole-number id must convert it themselves.
     */
    public double getUserId() {
        return userId;
    }

    public void setUserId(double userId) {
        this.userId = userId;
    }

    public String getPassengerOrderId() {
        return passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getInviteOrderId() {
        return inviteOrderId;
    }

    public void setInviteOrderId(String inviteOrderId) {
        this.inviteOrderId = inviteOrderId;
    }
}
