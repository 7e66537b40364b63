package com.pellatia.passenger_adapter.bean;

public class ServiceFeeBean implements java.io.Serializable {
}
