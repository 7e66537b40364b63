package com.pellatia.passenger_adapter.bean.req;

public class MessageReq implements java.io.Serializable {
}
