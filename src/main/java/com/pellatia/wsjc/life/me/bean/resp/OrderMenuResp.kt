/*
 * Reply subclass carrying a nullable list of OrderMenuBean entries as data.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.life.me.bean.OrderMenuBean

class OrderMenuResp : Reply() {

    var data: List<OrderMenuBean>? = null
}
