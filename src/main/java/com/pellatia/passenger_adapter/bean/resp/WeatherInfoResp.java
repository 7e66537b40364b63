package com.pellatia.passenger_adapter.bean.resp;

public class WeatherInfoResp implements java.io.Serializable {
}
