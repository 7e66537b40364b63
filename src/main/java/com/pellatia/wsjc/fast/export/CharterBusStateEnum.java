/*
 * Defines the states a charter order form can be in, each pairing an integer code with a display
 * label. Negative codes cover the idle, pre-call, cancelled and dead states, and codes 0 to 60
 * rise through waiting, pickup, the trip, payment and rating. The static lookup turns a stored
 * code into a constant, and the getters expose the code and the label. Labels are not unique: the
 * two system-cancel states share one text, and the two pickup-waiting states share another.
 */
package com.pellatia.wsjc.fast.export;

/**
 * 包车状态枚举
 */
public enum CharterBusStateEnum {

    /*********************** begin 包车表单状态 ***********************/

    /**
     * 空闲状态(-100:空闲状态)
     */
    FREE(-100, "空闲"),

    /**
     * 准备呼叫(-101:准备呼叫表单状态)
     */
    READY_CALL(-101, "确认呼叫"),

    /**
     * 扫码用车(-102:指定用车)
     */
    SWEEP_CODE_FREE(-102, "指定用车"),

    /**
     * 系统取消(-21)
     */
    SYSTEM_CANCEL(-21, "系统取消"),

    /**
     * 系统取消(-23)
     */
    SYSTEMS_CANCEL(-23, "系统取消"),


    /**
     * 订单死单(-30)
     */
    USER_RESERVE_DEAD(-30, "死单"),

    /**
     * 乘客取消(-20:乘客取消包车单子)
     */
    USER_CANCEL(-20, "乘客取消"),

    /**
     * 司机取消(-10:司机取消包车单子)
     */
    DRIVER_CANCEL(-10, "司机取消"),

    /**
     * 无效呼叫(-1:订单未派送)
     */
    INVALID_CALL(-1, "订单未派送"),

    /**
     * 等待应答(0)
     */
    CALLING(0, "等待应答"),

    /**
     * 等待司机接驾(10)
     */
    DRIVER_COMING(10, "等待接驾"),

    /**
     * 预约单等待接驾(11)
     */
    RESERVE_ROB(11, "等待接驾"),

    /**
     * 司机到达(20:司机到达)
     */
    DRIVER_ARRIVE(20, "司机已到达"),

    /**
     * 行程中(30:行程中)
     */
    TRAVELING(30, "行程中"),

    /**
     * 行程结束(40:订单行程结束)
     */
    END_TRAVELING(40, "行程结束"),

    /**
     * 支付(50)
     */
    PAY(50, "订单详情"),

    /**
     * 评价中(60:评价过程)
     */
    EVALUATE(60, "待评价");

    /*********************** end 包车表单状态 ***********************/

    /**
     * 状态描述
     */
    private String name;
    /**
     * 状态
     */
    private int value;

    /**
     * Stores the code and label given in each constant's declaration; these hold for the rest of
     * the process unless a setter replaces them.
     */
    CharterBusStateEnum(int value, String name) {
        this.name = name;
        this.value = value;
    }

    /**
     * Maps a stored code back to its state. Any code without a case yields FREE, so the result is
     * never null. The cases match literal codes, not the value fields.
     */
    public static CharterBusStateEnum valueof(int value) {
        switch (value) {
            case -20:
                return USER_CANCEL;
            case -21:
                return SYSTEM_CANCEL;
            case -30:
                return USER_RESERVE_DEAD;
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
            case -100:
                return FREE;
            case -101:
                return READY_CALL;
            case -102:
                return SWEEP_CODE_FREE;
            case -23:
                return SYSTEMS_CANCEL;
            // Unknown codes such as 99 or -22 fall back to the idle state, which is also the
            // result for -100, so a caller cannot tell an unknown code from a real idle one.
            default:
                return FREE;

        }
    }

    public int getValue() {
        return value;
    }

    /**
     * Each enum constant is one shared instance, so this method and setName change the code or
     * label for every user of that constant.
     */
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
