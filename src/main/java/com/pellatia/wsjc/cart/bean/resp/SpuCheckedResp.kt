/*
 * Models a Reply whose data holds totals for the checked cart items, plus a per-item breakdown in
 * discountInfoList.
 */
package com.pellatia.wsjc.cart.bean.resp

import com.pellatia.wsjc.common.bean.Reply

/**
 * 存储各营销的优惠信息
 */
class SpuCheckedResp : Reply() {
    var data: SpuCheckedData? = null

    /**
     * The discount totals are strings while the price totals are Int, and businessType is an Int
     * here although SpuCheckedReq sends it as a String.
     */
    class SpuCheckedData {
        //		"businessType": 0,
        var businessType: Int = 0


        /**
         * 下单立减优惠+折扣
         */
        var totalMarketDiscount: String? = null

        /**
         * 优惠券省的钱
         */
        var totalCouponDiscount: String? = null

        //选中数量
        var checkedCount: Int = 0


        /**
         * 小计费用 原价
         */
        var totalOldPrice: Int = 0

        /**
         * 小计费用 营销后价格
         */
        var totalPrice: Int = 0


        /**
         * Nullable; each entry is identified by cartId, spuId and storeId and carries its prices
         * before and after coupons.
         */
        var discountInfoList:List<DiscountInfoListData>? = null
    }

    class DiscountInfoListData {
        //		"cartId": 0,
        var cartId: Long = 0

        //		"spuId": 0,
        var spuId: Long = 0

        //		"storeId": 0,
        var storeId: Long = 0

        //		"num": 0,
        var num: Int = 0

        //		"oldPrice": 0,
        var oldPrice: Int = 0

        //		"beforeCouponPrice": 0,
        var beforeCouponPrice: Int = 0

        //		"afterCouponPrice": 0,
        var afterCouponPrice: Int = 0

        //是否勾选
        var isChecked: Boolean = false

        //是否有优惠券
        var isHaveCoupon: Boolean = false

        var sourceType: Int = 0

        var performanceScore:Int = 0

        /**
         * A nullable String, matching the string skuId sent in SpecReq and SpecUpdateReq.
         */
        var skuId:String? = null

    }
}
