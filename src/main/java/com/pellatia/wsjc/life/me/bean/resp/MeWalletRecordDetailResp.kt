/*
 * Withdrawal detail reply whose nullable data holds the amount, bank, status, time and a list of
 * step records.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class MeWalletRecordDetailResp : Reply() {
    var data: MeWalletRecordDetailData? = null

    /**
     * Every property has a default, so this class can be built with no arguments.
     */
    data class MeWalletRecordDetailData(
        var amount: Int = 0,
        var assetSerialId: String = "",
        var bankName: String = "",
        var bankCard: String = "",
        var status: Int = 0,
        var withdrawFlow: List<MeWalletRecordStepResp>? = null,
        var withdrawTime: String = ""
    )
}
