package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

public class StationAttentionReq extends EcarRequestApi implements Serializable {

    private String idNumber;

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
