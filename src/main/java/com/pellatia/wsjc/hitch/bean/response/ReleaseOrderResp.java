/*
 * Serializable reply to releasing an order: the new passenger order id plus a system code and
 * message, with null strings returned as empty.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class ReleaseOrderResp implements Serializable {

    /**
     * The getter returns an empty string whenever the server sent no id, so check for emptiness
     * rather than for null.
     */
    private String passengerOrderId;
    private int sysCode;
    private String sysMsg;

    public String getPassengerOrderId() {
        return passengerOrderId == null ? "" : passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public int getSysCode() {
        return sysCode;
    }

    public void setSysCode(int sysCode) {
        this.sysCode = sysCode;
    }

    public String getSysMsg() {
        return sysMsg == null ? "" : sysMsg;
    }

    public void setSysMsg(String sysMsg) {
        this.sysMsg = sysMsg;
    }
}
