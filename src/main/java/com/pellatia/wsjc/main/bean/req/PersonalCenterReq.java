package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;

/**
 * Personal centre modules for the current position.
 */
public class PersonalCenterReq extends AreaCodeReq {
    private String cityCode;  // 城市编码
    private double latitude;  // 纬度
    private double longitude;  // 经度

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
