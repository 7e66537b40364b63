package com.pellatia.wsjc.life.me.bean.req

/** A withdrawal: the amount in fen, the bank card it goes to and the SMS code that confirms it. */
data class WithDrawReq(
    var amount: Int = 0,
    var bankCardId: String? = null,
    var smsCode: String? = null
)
