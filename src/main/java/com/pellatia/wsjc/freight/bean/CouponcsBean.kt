/*
 * Holds a coupon's id and discount amount, both defaulting to zero.
 */
package com.pellatia.wsjc.freight.bean

class CouponcsBean {
	var discountMoney: Long? = 0//优惠劵金额
	var couponId: Int? = 0
}
