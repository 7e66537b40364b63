package com.pellatia.passenger_adapter.bean.resp;

public class NoticeResp implements java.io.Serializable {
}
