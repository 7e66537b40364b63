package com.pellatia.passenger_adapter.bean.resp;

public class DispatchDetailBean implements java.io.Serializable {
}
