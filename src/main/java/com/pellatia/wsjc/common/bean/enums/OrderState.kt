/*
 * Maps each order status to a numeric code, from 10 to 70 in steps of ten, with a Chinese display
 * name.
 */
package com.pellatia.wsjc.common.bean.enums

/**
 * 订单状态
 */
enum class OrderState(val status:Int, val statusName: String) {
    PENDING_PAYMENT(10, "待付款"),
    PENDING_DELIVERY(20, "待收货"),
    PENDING_USAGE(30, "待使用"),
    PENDING_REVIEW(40, "待评价"),
    COMPLETED(50, "已完成"),
    REFUND_AFTER_SALES(60, "退款售后"),
    CANCELED(70, "已取消");
}
