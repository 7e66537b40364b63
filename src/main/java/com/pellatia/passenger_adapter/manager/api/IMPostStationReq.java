package com.pellatia.passenger_adapter.manager.api;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

public class IMPostStationReq extends EcarRequestApi implements Serializable {

    private String idNumber;
    private String areaCode;
    private double latitude;
    private double longitude;

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
