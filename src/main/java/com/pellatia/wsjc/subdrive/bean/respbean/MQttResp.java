package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;

/**
 * A designated-driving order message pushed over MQTT.
 */
public class MQttResp implements Serializable {

    private String orderId;
    private int status;
    private String startAddr;
    private String endAddr;
    private String link;
    private int prepaidSuccessfully;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getPrepaidSuccessfully() {
        return prepaidSuccessfully;
    }

    public void setPrepaidSuccessfully(int prepaidSuccessfully) {
        this.prepaidSuccessfully = prepaidSuccessfully;
    }
}
