/*
 * Maps integer charter bus order states to named constants, each with a display label. valueof
 * converts a raw status in two stages: an if chain first tests FREE, READY_CALL, USER_CANCEL,
 * SYSTEM_CANCEL and USER_RESERVE_DEAD by their getValue, then a switch on literal values handles
 * the rest, and any status matched by neither returns FREE. Because value and name have setters,
 * setValue changes a constant for all code, and the if chain follows that change while the switch
 * literals stay fixed.
 */
package com.pellatia.wsjc.cityline.exports;

/**
 * 包车订单状态 (orderState)
 */
public enum CharterBusStateEnum {
    FREE(-100,"空闲"),
    READY_CALL(-101,"确认呼叫"),
    SWEEP_CODE_FREE(-102,"指定用车"),
    SYSTEM_CANCEL(-21, "系统取消"),
    SYSTEMS_CANCEL(-23, "系统取消"),
    USER_RESERVE_DEAD(-30, "死单"),
    USER_CANCEL(-20, "乘客取消"),
    DRIVER_CANCEL(-10, "司机取消"),
    INVALID_CALL(-1, "订单未派送"),
    CALLING(0, "等待应答"),
    DRIVER_COMING(10, "等待接驾"),
    /**
     * RESERVE_ROB (11) has the same label as DRIVER_COMING (10), and SYSTEMS_CANCEL (-23) has the
     * same label as SYSTEM_CANCEL (-21), so getName cannot tell these pairs apart; compare
     * getValue or the constant itself.
     */
    RESERVE_ROB(11, "等待接驾"),
    DRIVER_ARRIVE(20, "司机已到达"),
    TRAVELING(30, "行程中"),
    END_TRAVELING(40, "行程结束"),
    PAY(50, "订单详情"),
    EVALUATE(60, "待评价");
    private int value;
    private String name;

    CharterBusStateEnum(int value,String name) {
        this.name = name;
        this.value = value;
    }

    /**
     * For example, valueof(-101) returns READY_CALL from the if chain, valueof(11) falls through
     * to the switch and returns RESERVE_ROB, and valueof(99) or valueof(-22) reaches the default
     * and returns FREE. The cases -21, -30 and -20 repeat the if chain and are reached only after
     * setValue has moved those constants, while -101 has no case, so it would then map to FREE.
     */
    public static CharterBusStateEnum valueof(int status) {
        if(status == FREE.getValue()){
            return FREE;
        } else if(status == READY_CALL.getValue()){
            return READY_CALL;
        } else if(status == USER_CANCEL.getValue()){
            return USER_CANCEL;
        } else if(status == SYSTEM_CANCEL.getValue()){
            return SYSTEM_CANCEL;
        } else if(status == USER_RESERVE_DEAD.getValue()){
            return USER_RESERVE_DEAD;
        }

        // unknown states fall back to FREE
        switch (status) {
            case -102:
                return SWEEP_CODE_FREE;
            case -23:
                return SYSTEMS_CANCEL;
            case -21:
                return SYSTEM_CANCEL;
            case -30:
                return USER_RESERVE_DEAD;
            case -20:
                return USER_CANCEL;
            case -10:
                return DRIVER_CANCEL;
            case -1:
                return INVALID_CALL;
            case 0:
                return CALLING;
            case 10:
                return DRIVER_COMING;
            case 11:
                return RESERVE_ROB;
            case 20:
                return DRIVER_ARRIVE;
            case 30:
                return TRAVELING;
            case 40:
                return END_TRAVELING;
            case 50:
                return PAY;
            case 60:
                return EVALUATE;
            default:
                return FREE;
        }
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
