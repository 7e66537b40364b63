package com.pellatia.wsjc.life.pay.bean.resp

import com.pellatia.wsjc.common.bean.Reply

/**
 * orderPayCheck's answer: data is the order's pay status (PayResultEmus' names).
 */
class PayResultResp : Reply() {
    var data: String? = null
}
