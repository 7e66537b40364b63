/*
 * Holds the same three defaulted fields as MeOrderPayResp: integer amount, order id and
 * description.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class MePayResultResp : Reply() {
    var orderMonery: Int = 0
    var orderId: String = ""
    var orderDesc: String = ""
}
