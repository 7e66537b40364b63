package com.pellatia.passenger_base_adapter.bean;

public class NoticeContent implements java.io.Serializable {
}
