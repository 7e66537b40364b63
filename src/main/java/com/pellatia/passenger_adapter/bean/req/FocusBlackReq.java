package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

public class FocusBlackReq extends EcarRequestApi implements Serializable {

    private String uid;
    private String driverId;
    private int status;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
