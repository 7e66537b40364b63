package com.pellatia.passenger_adapter.bean.req;

public class VirtualPhoneReq implements java.io.Serializable {
}
