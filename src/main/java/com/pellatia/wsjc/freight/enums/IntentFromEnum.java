package com.pellatia.wsjc.freight.enums;

/**
 * Where a freight screen was opened from (the "FROM_WHERE" extra): the home screen's loading or
 * unloading address, the price estimate of the order confirmation, or an order's information.
 */
public enum IntentFromEnum {
    FROM_HOME_START(0),
    FROM_HOME_END(1),
    FROM_ESTIMATEPRICE(2),
    FROM_ORDER_INFO(3);

    private final int value;

    IntentFromEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
