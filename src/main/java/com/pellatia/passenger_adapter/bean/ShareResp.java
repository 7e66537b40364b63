package com.pellatia.passenger_adapter.bean;

public class ShareResp implements java.io.Serializable {
}
