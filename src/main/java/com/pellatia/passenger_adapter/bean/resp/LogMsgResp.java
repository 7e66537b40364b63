package com.pellatia.passenger_adapter.bean.resp;

public class LogMsgResp implements java.io.Serializable {
}
