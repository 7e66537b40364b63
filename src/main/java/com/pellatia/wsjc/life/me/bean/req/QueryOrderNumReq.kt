/*
 * Wraps an optional user id, which is null unless given.
 */
package com.pellatia.wsjc.life.me.bean.req

data class QueryOrderNumReq(
    val userId: String?=null
)
