package com.pellatia.passenger_adapter.bean;

public class TravelEvaluateStatusResp implements java.io.Serializable {
}
