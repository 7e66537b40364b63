package com.pellatia.passenger_adapter.manager.api;

public class IMPostStationReq implements java.io.Serializable {
}
