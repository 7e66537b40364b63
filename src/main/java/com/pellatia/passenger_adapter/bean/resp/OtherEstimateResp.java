package com.pellatia.passenger_adapter.bean.resp;

public class OtherEstimateResp implements java.io.Serializable {
}
