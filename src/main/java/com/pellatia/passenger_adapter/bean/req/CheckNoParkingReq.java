package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

public class CheckNoParkingReq extends EcarRequestApi implements Serializable {

    private String lat;
    private String lon;
    private int mapType;

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }
}
