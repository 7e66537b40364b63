/*
 * Reply subclass describing one order: its shop, its GoodsInfo list, creation time and status
 * fields.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.GoodsInfo
import com.pellatia.wsjc.common.bean.Reply

data class MeOrderInfoResp(
    var shopName: String = "",
    var shopId: Int,
    var goods: List<GoodsInfo>,
    var createTime: String,
    var orderStatus: Int,
    var payStatusStr: String
) : Reply()
