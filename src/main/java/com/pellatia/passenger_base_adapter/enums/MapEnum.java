package com.pellatia.passenger_base_adapter.enums;

public enum MapEnum {
}
