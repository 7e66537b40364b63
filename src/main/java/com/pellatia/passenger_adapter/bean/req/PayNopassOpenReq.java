package com.pellatia.passenger_adapter.bean.req;

public class PayNopassOpenReq implements java.io.Serializable {
}
