package com.pellatia.passenger_adapter.manager.api;

public class TCAdvertReq implements java.io.Serializable {
}
