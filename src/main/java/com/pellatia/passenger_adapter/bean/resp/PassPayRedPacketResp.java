package com.pellatia.passenger_adapter.bean.resp;

public class PassPayRedPacketResp implements java.io.Serializable {
}
