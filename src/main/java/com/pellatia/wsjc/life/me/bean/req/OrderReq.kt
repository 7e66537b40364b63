/*
 * Order list query parameters for status, paging, user, name and labels.
 */
package com.pellatia.wsjc.life.me.bean.req

import com.pellatia.wsjc.life.me.bean.resp.OrderQueryLabelResp

/**
 * Each instance gets its own new, empty, mutable labels list.
 */
data class OrderReq(
    val status:Int ?= null,
    val pageSize: Int = 0/*每页大小*/,
    val nextPageTime: String? = null/*下一页时间戳*/,
    val userId: String?=null,
    val waresName: String?=null,  //服务名字（搜索参数）
    var labels:MutableList<OrderQueryLabelResp.Label> = mutableListOf()// 订单标签

)
