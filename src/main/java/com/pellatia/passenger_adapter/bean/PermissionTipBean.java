package com.pellatia.passenger_adapter.bean;

public class PermissionTipBean implements java.io.Serializable {
}
