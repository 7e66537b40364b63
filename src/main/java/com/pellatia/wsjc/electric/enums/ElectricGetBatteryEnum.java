/*
 * Maps integer status codes of a battery pick-up to display text. It uses the same values as the
 * matching steps of ElectricChangeStateEnum (-1, 0, 1100, 1101 and 11100).
 */
package com.pellatia.wsjc.electric.enums;

//取电状态

public enum ElectricGetBatteryEnum {

    GET_BATTERY_CANCEL_STATE(-1, "取电已取消"),
    GET_BATTERY_DOOR_OPENING(0, "开仓中"),
    GET_BATTERY_COMPLETE(1101, "取电成功"),//完成
    GET_BATTERY_WAITE_PICK(1100, "取出电池"),
    GET_BATTERY_NOT_TAKE(11100, "未取出电池"),
    ;


    private String name;
    private int value;

    ElectricGetBatteryEnum(int value, String name) {
        this.name = name;
        this.value = value;
    }

    /**
     * The switch has a case for every declared code, so each constant can be reached from its
     * value.
     */
    public static ElectricGetBatteryEnum valueof(int value) {
        switch (value) {
            case -1:
                return GET_BATTERY_CANCEL_STATE;
            case 0:
                return GET_BATTERY_DOOR_OPENING;
            case 11100:
                return GET_BATTERY_NOT_TAKE;
            case 1100:
                return GET_BATTERY_WAITE_PICK;
            case 1101:
                return GET_BATTERY_COMPLETE;
        }
        // Any other code, such as 1000 from the swap flow, gives null.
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
