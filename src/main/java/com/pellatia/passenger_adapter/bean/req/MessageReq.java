package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

public class MessageReq extends EcarRequestApi implements Serializable {

    private String areaCode;
    private String startTime;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
