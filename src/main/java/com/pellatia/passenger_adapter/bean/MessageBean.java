package com.pellatia.passenger_adapter.bean;

public class MessageBean implements java.io.Serializable {
}
