/*
 * Summarizes an order: id, vehicle name, times, total amount, route end points and service names.
 */
package com.pellatia.wsjc.freight.bean

import com.google.gson.annotations.SerializedName
import com.pellatia.map_export.entity.MapLocation

class OrderInfoBean {
	/**
	 * Gson reads the JSON key "id" into orderId.
	 */
	@SerializedName("id")
	var orderId: String? = null
	var vehicleInsideName: String? = null
	var createTime: String? = null
	var expireTime: Int = 0
	var toalAmount: Int = 0
	var startPoint: MapLocation.Location? = null
	var endPoint: MapLocation.Location? = null
	var serviceNameList: List<String>? = null
}
