/*
 * Response type that adds one nullable CanDrawCash payload to Reply.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.life.me.bean.CanDrawCash

class CanDrawCashResp : Reply() {
    var data: CanDrawCash? = null
}
