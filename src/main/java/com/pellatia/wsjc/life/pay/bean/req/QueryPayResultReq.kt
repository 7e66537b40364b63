package com.pellatia.wsjc.life.pay.bean.req

/**
 * orderPayCheck's request: the order, its pay scene, the user and when paying began.
 */
class QueryPayResultReq {
    var orderNo: String? = null
    var orderType: Int = 0
    var userId: String? = null
    var startDate: String? = null
}
