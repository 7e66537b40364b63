package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

public class PayNopassOpenReq extends EcarRequestApi implements Serializable {

    private String payChannel;
    private String areaCode;

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
