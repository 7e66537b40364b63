package com.pellatia.wsjc.freight.bean.resp

import java.io.Serializable

/**
 * Desc:预估价结果
 */

class FreightEstimateResp : Serializable {

    var distance: Long = 0 //米
    var duration: Int = 0 //秒
    var totalPrice: Long = 0 //预估总价 分
    var estimateStartTime: String?=null

    /**
     * Stays null unless set, unlike discountMoney, which defaults to 0.
     */
    var calDiscountMoney: Long?=null //系统计算的优惠券优惠金额

    var discountMoney: Long = 0 //总优惠价,第三方计算的优惠券金额
    var concessionarAmount: Long = 0 //卖点账户减免金

    var markId: Int? = 0 //记录预估价时的状态编号
}
