/*
 * Response type whose payload is a nullable list of BankCardBean cards.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.life.me.bean.BankCardBean

class MeBankListInfoResp : Reply() {
    var data: List<BankCardBean>? = null

}
