package com.pellatia.passenger_adapter.bean.resp;

public class EpidemicConfResp implements java.io.Serializable {
}
