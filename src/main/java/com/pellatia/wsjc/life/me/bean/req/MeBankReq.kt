/*
 * Mutable bank card request fields; each starts null until assigned.
 */
package com.pellatia.wsjc.life.me.bean.req

class MeBankReq {

    var bankCard: String? = null
    var idNo: String? = null
    var reservePhone: String? = null
    var smsCode: String? = null
    var userName: String? = null
    var bankCardId: String? = null

}
