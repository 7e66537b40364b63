/*
 * Reply subclass whose nullable data reuses the ButtonData type nested in OrderResp.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.life.me.bean.OrderResp

class OrderBtnLinkResp : Reply() {

    var data: OrderResp.ButtonData? = null

}
