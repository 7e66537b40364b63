/*
 * Holds the input for an estimate: start and end AddressBeans, an appointment time as a long, and
 * an order type code. Nothing is defaulted or checked, so the addresses read null until set and
 * appointTime and orderType read 0.
 */
package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;
import com.pellatia.wsjc.subdrive.bean.AddressBean;

public class EstimateReq extends SubDriverRequestApi {

    private AddressBean startAddr;
    private AddressBean endAddr;
    /**
     * Reads 0 when never set.
     */
    private long appointTime;


    private int orderType;

    public AddressBean getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(AddressBean startAddr) {
        this.startAddr = startAddr;
    }

    public AddressBean getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(AddressBean endAddr) {
        this.endAddr = endAddr;
    }

    public long getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(long appointTime) {
        this.appointTime = appointTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
