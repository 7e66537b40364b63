package com.pellatia.passenger_adapter.bean.req;

public class StationAttentionReq implements java.io.Serializable {
}
