/*
 * Holds the result of a car owner publishing a trip: the new owner order id, plus a result code
 * and its message. Both string getters return "" for null; the code comes back as stored.
 */
package com.pellatia.wsjc.hitch.bean.response;

/**
 * 车主发布行程请求的返回数据类
 **/
public class CarOwnerReleaseTripRes {
    private String carOwnerOrderId;
    private int sysCode;
    private String sysMsg;

    public String getCarOwnerOrderId() {
        // If no order id was returned, this gives "", so callers should check for "" rather than
        // null.
        return carOwnerOrderId == null ? "" : carOwnerOrderId;
    }

    public void setCarOwnerOrderId(String carOwnerOrderId) {
        this.carOwnerOrderId = carOwnerOrderId;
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
