package com.pellatia.passenger_adapter.bean.req;

public class PassPayRedPacketReq implements java.io.Serializable {
}
