package com.pellatia.passenger_adapter.bean.req;

public class PersonalCardReq implements java.io.Serializable {
}
