/*
 * Maps integer order-state codes to constants that carry a code and a Chinese display label.
 * getOrderState accepts each constant's own code and also a second set of codes (301, 302, 303,
 * 403, 404, 501, 180, 190) that fold into existing states; 0 and every unlisted code give
 * NO_STATE.
 */
package com.pellatia.wsjc.subdrive.utils;

public enum OrderStateEnum {
    SYSTTEM_CANCEL(-4, "系统取消"),
    BACKGROUND_CANCEL(-3, "后台取消"),
    DRIVER_CANCEL(-2, "司机取消"),
    CAROWNER_CANCEL(-1, "车主取消"),
    SENDING_ORDER(11, "正在派单"),
    DRIVE_TAKE_ORDER(12, "司机已接单"),
    APPOINTMENT_SUCCESS(13, "预约成功"),
    WAITING_TAKE_ORDER(14, "等待接驾"),
    DRIVE_HAVE_ARRIVED(15, "司机已就位"),
    TRAVELING(16, "行程中"),
    TRAVEL_END(17, "行程结束"),
    WAITING_PAYMENT(18, "待付款"),
    TRAVEL_FINISHED(19, "已完成"),
    NO_STATE(0,"无状态"),
    RELEASE_TRAVEL(1001,"确认发布");
    /**
     * The label shown to users; it is null only after setName(null), and getName turns that into
     * an empty string.
     */
    private String name;
    private int value;

    OrderStateEnum(int value, String name) {
        this.name = name;
        this.value = value;
    }

    /**
     * A folded code does not round-trip: 302 returns DRIVE_HAVE_ARRIVED, whose getValue is 15.
     */
    public static OrderStateEnum getOrderState(int orderState) {
        OrderStateEnum orderStateEnum;
        switch (orderState) {
            case 11:
                orderStateEnum = SENDING_ORDER;
                break;
            case 12:
                orderStateEnum = DRIVE_TAKE_ORDER;
                break;
            case 13:
                orderStateEnum = APPOINTMENT_SUCCESS;
                break;
            case 14:
                orderStateEnum = WAITING_TAKE_ORDER;
                break;
            case 15:
                orderStateEnum = DRIVE_HAVE_ARRIVED;
                break;
            case 16:
                orderStateEnum = TRAVELING;
                break;
            case 17:
                orderStateEnum = TRAVEL_END;
                break;
            case 18:
                orderStateEnum = WAITING_PAYMENT;
                break;
            case 19:
                orderStateEnum = TRAVEL_FINISHED;
                break;
            case -1:
                orderStateEnum = CAROWNER_CANCEL;
                break;
            case -2:
                orderStateEnum = DRIVER_CANCEL;
                break;
            case -3:
                orderStateEnum = BACKGROUND_CANCEL;
                break;
            case -4:
                orderStateEnum = SYSTTEM_CANCEL;
                break;
            case 301:
                orderStateEnum = DRIVE_TAKE_ORDER;
                break;
            case 302:
                orderStateEnum = DRIVE_HAVE_ARRIVED;
                break;
            case 303:
                orderStateEnum = TRAVELING;
                break;
            case 501:
                orderStateEnum = WAITING_PAYMENT;
                break;
            case 403:
                orderStateEnum = CAROWNER_CANCEL;
                break;
            case 404:
                orderStateEnum = DRIVER_CANCEL;
                break;
            case 1001:
                orderStateEnum = RELEASE_TRAVEL;
                break;
            case 180:
                orderStateEnum = SENDING_ORDER;
                break;
            case 190:
                orderStateEnum = BACKGROUND_CANCEL;
                break;
            default:
                orderStateEnum = NO_STATE;
                break;
        }
        return orderStateEnum;
    }

    public int getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so this setter changes the code for every user
     * of the constant across the process.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Like setValue, this relabels the shared constant for every caller, including
     * getOrderStateTitle in SubdriveUtils.
     */
    public void setName(String name) {
        this.name = name;
    }

}
