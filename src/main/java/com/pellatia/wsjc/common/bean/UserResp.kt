package com.pellatia.wsjc.common.bean

/** The signed-in user's answer of the login calls: the user's base info in data. */
class UserResp : Reply() {
    var data: UserBaseInfo? = null
}
