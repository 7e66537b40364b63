package com.pellatia.passenger_adapter.bean.req;

public class FocusBlackReq implements java.io.Serializable {
}
