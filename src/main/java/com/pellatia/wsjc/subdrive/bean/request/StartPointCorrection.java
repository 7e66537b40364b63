/*
 * Carries a start address and a current address as AddressBeans for a start point correction
 * request. Neither getter substitutes a default, so both read null until set.
 */
package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;
import com.pellatia.wsjc.subdrive.bean.AddressBean;

public class StartPointCorrection extends SubDriverRequestApi {



    private AddressBean startAddr;
    private AddressBean curAddr;


    public AddressBean getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(AddressBean startAddr) {
        this.startAddr = startAddr;
    }

    public AddressBean getCurAddr() {
        return curAddr;
    }

    public void setCurAddr(AddressBean curAddr) {
        this.curAddr = curAddr;
    }
}
