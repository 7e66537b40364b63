/*
 * Response type that adds one nullable BankCardBean payload to Reply.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.life.me.bean.BankCardBean

class MeBankInfoResp : Reply() {
    var data: BankCardBean? = null

}
