package com.pellatia.passenger_adapter.manager.bean;

public class OnlineServiceWorkOrderBean implements java.io.Serializable {
}
