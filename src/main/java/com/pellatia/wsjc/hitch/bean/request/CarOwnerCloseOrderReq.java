/*
 * Request to close a car-owner order; it adds the closing address to the inherited order id. The
 * id accessors are overridden only to call the parent, so the id getter can still return null.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.wsjc.hitch.bean.AddressBean;

public class CarOwnerCloseOrderReq extends CarOwnerCommonReq {

    private AddressBean closeOrderAddr;




    @Override
    public void setCarOwnerOrderId(String carOwnerOrderId) {
        super.setCarOwnerOrderId(carOwnerOrderId);
    }

    @Override
    public String getCarOwnerOrderId() {
        return super.getCarOwnerOrderId();
    }

    public void setCloseOrderAddr(AddressBean closeOrderAddr) {
        this.closeOrderAddr = closeOrderAddr;
    }


    public AddressBean getCloseOrderAddr() {
        return closeOrderAddr;
    }
}
