package com.pellatia.passenger_adapter.manager.api;

public class OrderRecordUploadReq implements java.io.Serializable {
}
