package com.pellatia.wsjc.common.bean

/**
 *<p>
 *  响应实体
 *<p>
 */
data class HttpResponse(
    var softVersion: String,
    var sysVersion: String,
    var op: String,
    var code: Int,
    var createTime: Long,
    var deviceId: String,
    var platform: String,
    var token: String,
    var msg: String,
    var url: String,
    var status: Int,
    var data: String,
    val msgUUID: String
)
