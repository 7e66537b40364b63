/*
 * Maps numeric order status codes to a label, a sort rank and a message template. valueof turns a
 * code into a constant and falls back to ORDER_STATUS_DEFAULT for any code it does not list, so an
 * unknown state still yields a usable label. The sort rank does not follow code order: 210 ranks 5
 * while 220 ranks 3 and 230 ranks 4.
 */
package com.pellatia.wsjc.hitch.enums;

/**
 * 订单状态
 */
public enum OrderStatus {
    /**
     * 等待预付
     */
    ORDER_STATUS_WAITING_PAYMENT(120, "等待预付",1,"等待乘客%s付款"),
    /**
     * 预付成功 ，等待接乘客
     */
    ORDER_STATUS_SUBSCRIBE_SUCCESS(200, "已预付",2,"乘客%s已付款，请准时去接乘"),
    /**
     * 司机已接单，正前往乘客上车点
     */
    ORDER_STATUS_WAITING_PICK_UP_ME(210, "接乘中",5,"正在前往乘客上车点"),
    /**
     * 司机已到达乘客上车点，等待乘客上车
     */
    ORDER_STATUS_CAROWNER_ARRIVED(220, "等待上车",3,"已到达乘客%s上车点，等待乘客上车"),
    /**
     * 乘客已上车，正在前往乘客目的地
     */
    ORDER_STATUS_TRAVELING(230, "送乘中",4,"正在前往乘客%s目的地"),
    /**
     * 订单已结束
     */
    ORDER_STATUS_ORDER_END(240, "已送达",6,"已将乘客%s送达目的地"),
    /**
     * 未知状态
     */
    ORDER_STATUS_DEFAULT(0, "未知状态",0,"没有描述");

    //状态code
    private int statusCode;
    //状态
    private String orderStatus;
    //订单状态排序
    private int sort;
    //状态描述
    private String copywriter;

    /**
     * Fills each field through its setter, so each constant starts with the code, label, rank and
     * template given in its declaration.
     */
    OrderStatus(int code, String status,int sort,String copywriter) {
        setStatusCode(code);
        setOrderStatus(status);
        setSort(sort);
        setCopywriter(copywriter);
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Enum constants are single shared instances, so this setter changes the code for every holder
     * of that constant, and valueof still matches the literal codes in its switch, not this field.
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getOrderStatus() {
        return orderStatus==null?"":orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Most templates hold one %s placeholder, but ORDER_STATUS_WAITING_PICK_UP_ME and
     * ORDER_STATUS_DEFAULT have none.
     */
    public String getCopywriter() {
        return copywriter==null?"":copywriter;
    }

    public void setCopywriter(String copywriter) {
        this.copywriter = copywriter;
    }

    /**
     * For example, valueof(220) returns ORDER_STATUS_CAROWNER_ARRIVED, while valueof(0) and
     * valueof(250) both return ORDER_STATUS_DEFAULT, since only the six listed codes map to their
     * own constants.
     */
    public static OrderStatus valueof(int code){
        switch (code){
            case 120: return ORDER_STATUS_WAITING_PAYMENT;
            case 200: return ORDER_STATUS_SUBSCRIBE_SUCCESS;
            case 210: return ORDER_STATUS_WAITING_PICK_UP_ME;
            case 220: return ORDER_STATUS_CAROWNER_ARRIVED;
            case 230: return ORDER_STATUS_TRAVELING;
            case 240: return ORDER_STATUS_ORDER_END;
            default: return ORDER_STATUS_DEFAULT;
        }
    }
}
