package com.pellatia.wsjc.main.enums;

/**
 * States of an enterprise withdraw: the audit first, then the payment ("打款") to the account.
 */
public enum EnterpriseWithDrawStateEnum {

    AUDIT_STATUS_AUDITING(0, "审核中"),
    AUDIT_STATUS_AUDIT_SUCCESS(1, "审核通过"),
    AUDIT_STATUS_AUDIT_FAIL(2, "审核失败"),
    AUDIT_STATUS_MARK_SUCCESS(3, "打款成功"),
    AUDIT_STATUS_MARK_FAIL(4, "打款失败");

    private int value;
    private String name;

    EnterpriseWithDrawStateEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
