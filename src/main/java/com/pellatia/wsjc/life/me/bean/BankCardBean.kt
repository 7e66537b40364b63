/*
 * Mutable holder for one bank card's details, plus an isSelect flag that starts false.
 */
package com.pellatia.wsjc.life.me.bean

class BankCardBean {
    var reservePhone: String? = null
    var bankName: String? = null
    var bankCard: String? = null
    var bankCode: String? = null
    var idNo: String? = null
    var bankId: String? = null
    var isSelect = false
}
