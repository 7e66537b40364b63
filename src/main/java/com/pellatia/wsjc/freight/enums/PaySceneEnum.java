package com.pellatia.wsjc.freight.enums;

/**
 * What a freight payment pays: the prepayment before dispatch, or the rest once delivered.
 */
public enum PaySceneEnum {
    WAYBILL_PRE_PAY(1),
    WAYBILL_END_PAY(2);

    private final int value;

    PaySceneEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
