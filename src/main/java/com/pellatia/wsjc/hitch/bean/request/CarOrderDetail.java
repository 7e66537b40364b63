/*
 * Plain holder for boarding and drop-off addresses, with no parent class. Both fields are public
 * and keep their "get" prefix, so the accessors are named getGetUpAddr and getGetOffAddr.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.wsjc.hitch.bean.AddressBean;

public class CarOrderDetail {
    //上车点
    public AddressBean getUpAddr;
    //下车点
    public AddressBean getOffAddr;


    public AddressBean getGetUpAddr() {
        return getUpAddr;
    }

    public void setGetUpAddr(AddressBean getUpAddr) {
        this.getUpAddr = getUpAddr;
    }

    public AddressBean getGetOffAddr() {
        return getOffAddr;
    }

    public void setGetOffAddr(AddressBean getOffAddr) {
        this.getOffAddr = getOffAddr;
    }
}
