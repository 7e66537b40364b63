package com.pellatia.wsjc.freight.enums;

/**
 * A waybill's payment status (paymentStatus): 0 not paid, 1 paying, 2 paid, 3 refunding, 4 refunded.
 */
public enum FreightPayStatus {
    WAIT(0),
    PAYING(1),
    PAID(2),
    REFUNDING(3),
    REFUNDED(4);

    private final int value;

    FreightPayStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
