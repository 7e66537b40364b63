package com.pellatia.passenger_base_adapter.bean;

public class DeviceBaseInfo implements java.io.Serializable {
}
