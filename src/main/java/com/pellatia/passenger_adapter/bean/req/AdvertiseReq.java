package com.pellatia.passenger_adapter.bean.req;

public class AdvertiseReq implements java.io.Serializable {
}
