package com.pellatia.wsjc.life.login.bean.req

/** The body of the one-key login call. */
class OnClickLoginReq {
    var token: String? = null
    var imei: String? = null
    var appId: String? = null
}
