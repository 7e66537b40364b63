/*
 * Serializable holder of bank card fields, an amount and single-withdrawal limits, with bizLine
 * defaulting to "WSF_MALL".
 */
package com.pellatia.wsjc.life.me.bean

import java.io.Serializable

/**
 * Serializable lets an instance be written into an Intent or Bundle as an extra.
 */
class CanDrawCash : Serializable {
    var hasBank = 0
    var bankName: String? = null
    var bankCard: String? = null
    var reservePhone: String? = null
    var bankCardId: String? = null
    var amount = 0
    var bizLine: String? = "WSF_MALL"


    /**
     * #单次最小提现额
     */

    var oneMinAmount = 0
    /**
     * #单次提现上限
     */
    var oneMaxAmount =0

    var noTimes = 0

}
