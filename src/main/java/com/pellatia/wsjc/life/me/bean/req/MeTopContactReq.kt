package com.pellatia.wsjc.life.me.bean.req

/** A frequent contact to add, change or delete. */
class MeTopContactReq {
    var id: String? = null
    var nickName: String? = null
    var mobile: String? = null
    var defaultStatus: Int = 0
}
