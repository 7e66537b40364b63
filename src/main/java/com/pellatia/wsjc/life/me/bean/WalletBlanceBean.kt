/*
 * Holds one wallet balance flow entry; amount and signedType default to zero.
 */
package com.pellatia.wsjc.life.me.bean

data class WalletBlanceBean(var amount: Int = 0, var createTime: String? = null, var flowType: String? = null, var flowTypeName: String? = null, var originalId: String? = null, var signedType: Int = 0)
