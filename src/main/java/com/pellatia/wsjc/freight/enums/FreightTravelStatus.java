/*
 * Maps integer trip-status codes to constants that each carry a display label. Cancellation codes
 * are negative (-40 to -10), progress codes run from 0 to 80 in steps of 10, and FREE carries 100.
 * valueof turns a stored code back into its constant.
 */
package com.pellatia.wsjc.freight.enums;

public enum FreightTravelStatus {

    FREE(100, "空闲"),
    //取消行程
    SYSTEM_MANAGE_CANCELL(-40, "管理后台取消"),
    SYSTEM_CANCELL(-30, "系统取消"),
    PASSENGER_CANCELL(-20, "乘客取消"),
    FREIGHT_CANCELL(-10, "快运司机取消"),
    //行程状态
    DISPATCH(0, "待接单"),//派单
    ROB(10, "司机已接单"),//抢单
    RECEPTION(20, "去接货"),//去接货
    ARRIVE_SHIPMENT(30, "司机已到达"),//到达上货地点
    CONFIRM_LOADING(40, "确认装货"),//确认装货
    ARRIVE_UNLOAD(50, "到达卸货地点"),//已到达卸货地点
    CONFIRM_UNLOAD(60, "确认卸货"),
    CONFIRM_FEE(70, "确认费用 "),
    COMPLETE(80, "订单完成");
    private String name;
    private   int value;

    FreightTravelStatus(int value, String name) {
        this.name = name;
        this.value = value;
    }

    /**
     * Any code not listed falls to FREE. That includes 100 itself and in-between values such as
     * 15, so FREE.getValue() only round-trips through the default branch.
     */
    public static FreightTravelStatus valueof(int value) {
        switch (value) {
            case -40:
                return SYSTEM_MANAGE_CANCELL;
            case -30:
                return SYSTEM_CANCELL;
            case -20:
                return PASSENGER_CANCELL;
            case -10:
                return FREIGHT_CANCELL;
            case 0:
                return DISPATCH;
            case 10:
                return ROB;
            case 20:
                return RECEPTION;
            case 30:
                return ARRIVE_SHIPMENT;
            case 40:
                return CONFIRM_LOADING;
            case 50:
                return ARRIVE_UNLOAD;
            case 60:
                return CONFIRM_UNLOAD;
            case 70:
                return CONFIRM_FEE;
            case 80:
                return COMPLETE;
            default:
                return FREE;
        }

    }

    public int getValue() {
        return value;
    }

    /**
     * The constant is shared process-wide, so this changes the value for every user of it. valueof
     * still matches the literal codes, so valueof(getValue()) can stop returning the same constant
     * after a change.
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
