package com.pellatia.passenger_adapter.bean.req;

public class ConfirmArriveReq implements java.io.Serializable {
}
