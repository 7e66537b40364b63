package com.pellatia.passenger_adapter.bean.resp;

public class HealthInfoResp implements java.io.Serializable {
}
