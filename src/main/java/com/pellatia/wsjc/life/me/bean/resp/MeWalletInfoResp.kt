/*
 * Wallet reply with a balance, a nullable bank list and withdrawal limits.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class MeWalletInfoResp : Reply() {
  var monery: Int = 0
  var bankList: List<MeBankListInfoResp>? = null
  /**
   * The limits stay 100 and 10000 unless assigned.
   */
  var minWithDraw: Int = 100
  var maxWithDraw: Int = 10000
}
