package com.pellatia.passenger_adapter.bean;

public class IMBean implements java.io.Serializable {
}
