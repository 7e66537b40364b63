package com.pellatia.wsjc.electric.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 电柜请求: one cabinet by number, or the cabinets around a point of a city.
 */
public class CabinetReq extends EcarRequestApi {

    private String bCabinetNo; //电柜编号
    private String cityCode;
    private double latitude;
    private double longitude;

    public String getbCabinetNo() {
        return bCabinetNo;
    }

    public void setbCabinetNo(String bCabinetNo) {
        this.bCabinetNo = bCabinetNo;
    }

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
