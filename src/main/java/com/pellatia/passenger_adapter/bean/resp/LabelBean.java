package com.pellatia.passenger_adapter.bean.resp;

public class LabelBean implements java.io.Serializable {
}
