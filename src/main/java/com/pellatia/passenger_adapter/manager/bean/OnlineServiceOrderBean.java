package com.pellatia.passenger_adapter.manager.bean;

public class OnlineServiceOrderBean implements java.io.Serializable {
}
