package com.pellatia.passenger_adapter.bean;

public class MessageTip implements java.io.Serializable {
}
