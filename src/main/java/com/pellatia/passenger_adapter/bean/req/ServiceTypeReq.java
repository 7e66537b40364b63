package com.pellatia.passenger_adapter.bean.req;

public class ServiceTypeReq implements java.io.Serializable {
}
