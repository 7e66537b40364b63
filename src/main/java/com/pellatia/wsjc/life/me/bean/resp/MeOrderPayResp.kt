/*
 * Reply subclass carrying an integer amount, an order id and a description, each with a default.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class MeOrderPayResp : Reply() {
    var orderMonery: Int = 0
    var orderId: String = ""
    var orderDesc: String = ""
}
