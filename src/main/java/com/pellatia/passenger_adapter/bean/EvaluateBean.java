package com.pellatia.passenger_adapter.bean;

public class EvaluateBean implements java.io.Serializable {
}
