package com.pellatia.passenger_adapter.bean;

public class RedPackageDetails implements java.io.Serializable {
}
