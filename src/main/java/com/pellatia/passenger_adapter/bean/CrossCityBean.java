package com.pellatia.passenger_adapter.bean;

public class CrossCityBean implements java.io.Serializable {
}
