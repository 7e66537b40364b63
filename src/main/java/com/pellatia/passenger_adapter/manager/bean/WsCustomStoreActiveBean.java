package com.pellatia.passenger_adapter.manager.bean;

public class WsCustomStoreActiveBean implements java.io.Serializable {
}
