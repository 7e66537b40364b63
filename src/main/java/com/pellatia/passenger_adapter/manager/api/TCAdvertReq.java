package com.pellatia.passenger_adapter.manager.api;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

public class TCAdvertReq extends EcarRequestApi implements Serializable {

    private String areaCode;
    private int channelId;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
}
