package com.pellatia.passenger_adapter.bean.req;

public class SweepCodeReq implements java.io.Serializable {
}
