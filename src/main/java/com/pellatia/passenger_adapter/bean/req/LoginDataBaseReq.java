package com.pellatia.passenger_adapter.bean.req;

public class LoginDataBaseReq implements java.io.Serializable {
}
