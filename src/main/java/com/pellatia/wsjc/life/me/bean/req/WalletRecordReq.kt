package com.pellatia.wsjc.life.me.bean.req

//钱包账单
class WalletRecordReq {

    var assetSerialId: String? = null // 账户流水号
    /**
     * Nullable, but starts at 0 (history) until set otherwise.
     */
    var settleState: Int? = 0 // 结算状态 0：历史 1：预入账


}
