package com.pellatia.passenger_adapter.bean.req;

public class WeatherReq implements java.io.Serializable {
}
