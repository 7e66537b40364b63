package com.pellatia.wsjc.subdrive.bean.request;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.SubDriverRequestApi;

/**
 * Request to the designated-driving gateway.
 */
public class OtherDataReq extends SubDriverRequestApi {

    private String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
