package com.pellatia.passenger_base_adapter.enums;

/**
 * 用户(订单)状态
 * Callers rely on the numeric order: every cancelled state is below CALLING and DRIVER_CANCEL is
 * the highest of them; CALLING to TRAVEL_WAIT are the ongoing trip states, then PAY and EVALUATE.
 * FREE, READY_CALL and SWEEP_CODE_FREE are local states of the home page and never come from the
 * server.
 */
public enum UserStateEnum {
    //取消
    INVALID_CALL(-40, "无效呼叫"),
    SYSTEMS_CANCEL(-23, "系统取消"),
    USER_RESERVE_DEAD(-22, "预约单过期"),
    SYSTEM_CANCEL(-21, "系统取消订单"),
    USER_CANCEL(-20, "乘客取消"),
    DRIVER_CANCEL(-10, "司机取消"),

    //本地状态
    FREE(0, "空闲"),
    SWEEP_CODE_FREE(1, "扫码空闲"),
    READY_CALL(5, "准备叫车"),

    //行程
    CALLING(20, "呼叫中"),
    CALL_WAIT(21, "排队中"),
    RESERVE_ROB(30, "预约单已接单"),
    DRIVER_COMING(40, "司机赶来中"),
    DRIVER_ARRIVE(50, "司机已到达"),
    TRAVELING(60, "行程中"),
    TRAVEL_WAIT(65, "行程中等待"),
    END_TRAVELING(70, "行程结束"),
    PAY(80, "待支付"),
    EVALUATE(90, "待评价");

    private int value;
    private String name;

    private UserStateEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * An unknown code gives FREE.
     */
    public static UserStateEnum valueof(int i) {
        for (UserStateEnum state : values()) {
            if (state.value == i) {
                return state;
            }
        }
        return FREE;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
