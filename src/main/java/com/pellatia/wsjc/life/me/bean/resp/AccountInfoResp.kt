/*
 * Response type that adds one nullable AccountInfoBean payload to the Reply fields.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.life.me.bean.AccountInfoBean

class AccountInfoResp : Reply(){
    var data: AccountInfoBean? = null
}
