package com.pellatia.passenger_adapter.bean.req;

public class ShareReq implements java.io.Serializable {
}
