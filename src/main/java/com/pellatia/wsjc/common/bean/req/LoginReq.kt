package com.pellatia.wsjc.common.bean.req

/** The body of the sign-in calls (one-key login token, or a stored token's sign-in). */
class LoginReq {
    var token: String? = null
    var deviceId: String? = null
    var appId: String? = null
    var signInType: String? = null
}
