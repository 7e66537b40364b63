package com.pellatia.wsjc.life.me.bean

/**订单状态*/
data class OrderStatus(var status: Int? = null, var statusName: String = "")
