package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;

public class WeatherInfoResp implements Serializable {

    private String temp;
    private String desc;
    private String imgUrl;
    private String city;

    public String getTemp() {
        return temp;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCity() {
        return city;
    }
}
