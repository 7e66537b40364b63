package com.pellatia.passenger_adapter.bean;

public class ResBitsBean implements java.io.Serializable {
}
