package com.pellatia.wsjc.life.me.bean.req

/** The user's fields to change; only those set are sent. */
class UserInfoReq {
    var nickName: String? = null
    var birthday: String? = null
}
