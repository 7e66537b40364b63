/*
 * Maps integer status codes of a battery pick-up record to display text and a flag for blue text,
 * with in-progress states shown blue. Its codes 30, 31, 40 and -10 are also used by
 * ElectricChangeRecordStateEnum. A code must therefore be read with the enum that matches its
 * record type.
 */
package com.pellatia.wsjc.electric.enums;

public enum ElectricGetRecordStateEnum {

    GET_BATTERY_OPENING(30, "开仓中",true),
    Get_BATTERY_DOOR_OPEN(31, "已领取电池，待关仓",true),
    GET_BATTERY_COMPLETE(40, "取电已完成",false),
    GET_BATTERY_CANCEL(-10, "取电已取消",false),
    ;


    private String name;
    private int value;
    private boolean isBlue;//对应的状态文字是否为蓝色

    ElectricGetRecordStateEnum(int value, String name,boolean isBlue) {
        this.name = name;
        this.value = value;
        this.isBlue=isBlue;
    }

    /**
     * Each declared code maps to its own constant; for example 30 gives GET_BATTERY_OPENING.
     */
    public static ElectricGetRecordStateEnum valueof(int value) {
        switch (value) {
            case -10:
                return GET_BATTERY_CANCEL;
            case 30:
                return GET_BATTERY_OPENING;
            case 31:
                return Get_BATTERY_DOOR_OPEN;
            case 40:
                return GET_BATTERY_COMPLETE;
        }
        // Unknown codes fall back to GET_BATTERY_CANCEL rather than null, so a constant is always
        // returned.
        return GET_BATTERY_CANCEL;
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

    public boolean isBlue() {
        return isBlue;
    }

    public void setBlue(boolean blue) {
        isBlue = blue;
    }
}
