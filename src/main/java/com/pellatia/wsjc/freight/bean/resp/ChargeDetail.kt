package com.pellatia.wsjc.freight.bean.resp

import java.io.Serializable

/**
 * 费用明细
 */
class ChargeDetail : Serializable {
    /**
     * 价格
     */
    var chareAmount: Long? = 0
    /**
     * 费用名称
     */
    var chargeName: String? = null
}
