/*
 * Withdrawal verification reply: data stays null until filled, and its payload needs reservePhone
 * while the charge and received amounts default to zero.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class WithDrawVerifyResp : Reply() {
   var  data: WithDrawVerify? = null

    data class WithDrawVerify( var chargesMoney: Int = 0
                               //提现收费标准说明
                               ,var describe: String? = "收费标准"
                               //实际到账
                               ,var receiveMoney: Int = 0
                               ,var reservePhone: String)
}
