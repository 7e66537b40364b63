/*
 * Models a coupon list response: it extends Reply and carries a nullable list of coupon entries,
 * each holding coupon, validity-period and product fields.
 */
package com.pellatia.wsjc.life.me.bean.resp

import com.pellatia.wsjc.common.bean.Reply

class MeCouponResp : Reply() {
    /**
     * Null until assigned, so callers must handle both null and an empty list.
     */
    var data: List<MeCouponBean>? = null

    /**
     * Only amountLimitation, couponsType, expireFlag and receiveFlag default to 0; every other
     * field must be passed to the constructor.
     */
    data class MeCouponBean(
        var activityId: String,
        var amountLimitation: Int = 0,
        var commodityName: String,
        var couponApplyType: Int,
        var couponNumber: String,
        var couponsName: String,
        var couponsType: Int = 0,
        var createTime: String,
        var deductibleOfMoney: Int,
        var effectiveEndTime: String,
        var effectiveStartTime: String,
        var expireFlag: Int = 0,
        var faceValue: String,
        var ifAllCommodity: Int,
        var onlineRetailerCouponId: Int,
        var packCouponUseInfoTxt: String,
        var receiveDate: String,
        var receiveFlag: Int = 0,
        var skuId: String,
        var spuId: Int,
        var url: String
    )
}
