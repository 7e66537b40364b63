package com.pellatia.wsjc.life.pay.bean

//等待支付       PENDING
//支付中         PAYING
//成功           PAID
//取消/超时关闭  CANCELED
//失败           FAILED
//超时		TIMEOUT_CANCELED

/**
 * 支付的结果
 */
enum class PayResultEmus(val statusName:String){
    /**
     * Each statusName equals its constant's name, so keep both identical when renaming.
     */
    PENDING("PENDING"),
    PAYING("PAYING"),
    PAID("PAID"),
    CANCELED("CANCELED"),
    FAILED("FAILED"),
    TIMEOUT_CANCELED("TIMEOUT_CANCELED")
}
