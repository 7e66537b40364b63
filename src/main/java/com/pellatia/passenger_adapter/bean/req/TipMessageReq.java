package com.pellatia.passenger_adapter.bean.req;

public class TipMessageReq implements java.io.Serializable {
}
