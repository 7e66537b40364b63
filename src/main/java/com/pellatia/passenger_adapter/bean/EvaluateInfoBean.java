package com.pellatia.passenger_adapter.bean;

public class EvaluateInfoBean implements java.io.Serializable {
}
