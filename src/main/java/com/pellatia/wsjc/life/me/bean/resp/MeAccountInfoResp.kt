/*
 * Response type whose payload is a nullable list of AccountInfoBean records.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.life.me.bean.AccountInfoBean

class MeAccountInfoResp : Reply() {
    var data: List<AccountInfoBean>? = null
}
