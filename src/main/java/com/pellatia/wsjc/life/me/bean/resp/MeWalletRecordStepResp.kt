/*
 * One step in MeWalletRecordDetailData.withdrawFlow, with its settle state code and name, audit
 * time and reason.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class MeWalletRecordStepResp : Reply(){

    var settleState: Int = 0
    var auditTime:String = ""
    var reason: String = ""
    var settleStateName: String = ""
}
