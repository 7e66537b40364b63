package com.pellatia.wsjc.main.enums;

/**
 * Audit states of an enterprise bind-car application.
 */
public enum EnterpriseBindCarStateEnum {

    BIND_CAR_STATUS_AUDITING(0, "审核中"),
    BIND_CAR_STATUS_SUCCESS(1, "审核通过"),
    BIND_CAR_STATUS_FAIL(2, "审核驳回");

    private int value;
    private String name;

    EnterpriseBindCarStateEnum(int value, String name) {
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
