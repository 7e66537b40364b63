package com.pellatia.wsjc.travel.bean;

/**
 * Ride types of an aggregation order and their names. valueof falls back to FAST for an unknown
 * code, so it never returns null.
 */
public enum AggregationOrderEnum {

    FAST(10, "快车"),
    SPECIAL(20, "专车"),
    LUXURY(30, "豪华车"),
    BUSINESS(40, "商务车"),
    TAXI(50, "出租车");

    private final int value;
    private final String name;

    AggregationOrderEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public static AggregationOrderEnum valueof(int rideType) {
        for (AggregationOrderEnum type : values()) {
            if (type.value == rideType) {
                return type;
            }
        }
        return FAST;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
