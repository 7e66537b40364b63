/*
 * Wallet record reply carrying a nullable list of MeWalletRecord, plus top-level amount, status,
 * bank, time and message fields that default to zero or empty.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.life.me.bean.MeWalletRecord

class MeWalletRecordResp : Reply() {
    var data: List<MeWalletRecord>? = null

    var monery: Int = 0
    var status: Int = 0
    var bankId: String = ""
    var bankName: String = ""
    var bankNumber: String = ""
    var bankPhone: String = ""
    var createTime: String = ""
    var message: String = ""
}
