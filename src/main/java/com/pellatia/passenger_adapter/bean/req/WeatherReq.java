package com.pellatia.passenger_adapter.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

public class WeatherReq extends EcarRequestApi implements Serializable {

    private String city;

    public void setCity(String city) {
        this.city = city;
    }
}
