package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

public class PersonalCardReq extends EcarRequestApi implements Serializable {

    private String cityCode;
    private double latitude;
    private double longitude;
    private String areaCode;
    private int showPage;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setShowPage(int showPage) {
        this.showPage = showPage;
    }
}
