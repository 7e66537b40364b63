package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Weather of a city, by its ad code.
 */
public class WeatherReq extends EcarRequestApi {
    private String city;  // 城市编码

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
