/*
 * Request carrying an area id and a city name on top of EcarRequestApi. Unset values read back as
 * "0" for the area and as an empty string for the city, so a request built without them still
 * reports defined values.
 */
package com.pellatia.wsjc.fast.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

public class ATServiceReq extends EcarRequestApi {

    /**
     * 区域id
     */
    private String areaCode;
    /**
     * 城市名称
     */
    private String cityName;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return this.areaCode == null ? "0": this.areaCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return this.cityName == null ? "": this.cityName;
    }

}
