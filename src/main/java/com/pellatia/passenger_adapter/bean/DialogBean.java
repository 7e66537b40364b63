package com.pellatia.passenger_adapter.bean;

public class DialogBean implements java.io.Serializable {
}
