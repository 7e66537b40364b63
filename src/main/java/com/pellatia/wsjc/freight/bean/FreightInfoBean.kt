/*
 * Carries one freight order's details: sender and receiver addresses, vehicle, total price,
 * claimed coupon discount, services and timing fields. It is Serializable, so it can be serialized
 * whole.
 */
package com.pellatia.wsjc.freight.bean

import com.pellatia.map_export.entity.MapLocation

import java.io.Serializable
import java.util.Date

class FreightInfoBean : Serializable {
	var orderId: String? = null
	var markId: String? = null
	var marks: String? = null
	var date: Date? = null
	/**
	 * Starts at 0, not null, though the type allows null.
	 */
	var timestamp: Long? = 0
	var startTime: String? = null //预计提货时间
	var currentLocation: MapLocation.Location? = null
	var distance: Long = 0
	var consignorPhone: String? = null//发货人电话
	var creatorPhone: String? = null//下单人电话
	var createTime: String? = null//下单时间
	var expireTime: Int = 0//过期时间
	var vehicleInsideType: String? = null//车厢类型
	var followNumber: Int = 0

	//地址
	var sender: AddrInfoBean? = null
	var receiver: AddrInfoBean? = null

	//价格
	var totalPrice: Long? = 0

	//已领券的优惠金额
	var calDiscountMoney: Long? = 0

	//车辆信息
	var vehicleBean: VehicleBean? = null

	//服务信息

	var serviceTypeList: List<Int>? = null
	/**
	 * Service names are kept apart from the numeric types in serviceTypeList, and nothing here
	 * keeps the two lists aligned.
	 */
	var serviceList: List<String>? = null
}
