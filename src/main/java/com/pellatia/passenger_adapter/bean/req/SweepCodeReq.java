package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

public class SweepCodeReq extends EcarRequestApi implements Serializable {

    private String driverId;

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
