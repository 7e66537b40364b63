package com.pellatia.passenger_adapter.bean.req;

public class CheckNoParkingReq implements java.io.Serializable {
}
