/*
 * Maps integer status codes reported during a battery swap to display text. It covers the normal
 * steps from door opening to completion and three error codes. Each code here belongs to only one
 * constant, and valueof resolves each one through a switch.
 */
package com.pellatia.wsjc.electric.enums;

public enum ElectricChangeStateEnum {

    /**
     * The normal steps use the codes 0, 1000, 1001, 1100 and 1101, and -1 marks cancellation.
     */
    CHANGE_CANCEL_STATE(-1, "换电已取消"),
    CHANGE_COMPLETE(1101, "换电已完成"),
    BORROW_NEW_WAITE_CLOSE(1100, "待取出新电池关仓"),
    RETURN_OLD_NEW_OPENING(1001, "已存入旧电池，新电池开仓中"),
    DOOR_OPEN_RETURN_OLD(1000, "仓门已开，存入旧电池"),
    CHANGE_DOOR_OPENING(0, "开仓中"),

    /**
     * Error codes sit above 10000: 11000 means the battery is not the user's own, 11100 that it
     * was not taken out, and 11001 that none was detected.
     */
    CHANGE_NOT_PERSONAL_BATTERY(11000, "非本人电池"),
    NOT_TAKE_BATTERY(11100, "未取出电池"),
    NOT_TEST_BATTERY(11001, "未检测到电池");


    private String name;
    private int value;

    ElectricChangeStateEnum(int value, String name) {
        this.name = name;
        this.value = value;
    }

    public static ElectricChangeStateEnum valueof(int value) {
        switch (value) {
            case -1:
                return CHANGE_CANCEL_STATE;
            case 0:
                return CHANGE_DOOR_OPENING;
            case 1000:
                return DOOR_OPEN_RETURN_OLD;
            case 1001:
                return RETURN_OLD_NEW_OPENING;
            case 1100:
                return BORROW_NEW_WAITE_CLOSE;
            case 1101:
                return CHANGE_COMPLETE;
            case 11000:
                return CHANGE_NOT_PERSONAL_BATTERY;
            case 11001:
                return NOT_TEST_BATTERY;
            case 11100:
                return NOT_TAKE_BATTERY;
        }
        // Unlisted codes return null, unlike ElectricChangeRecordStateEnum, so callers must check
        // the result before using it.
        return null;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
