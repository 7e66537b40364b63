/*
 * Describes a vehicle type. Gson maps the carType, carTypeName and url JSON keys onto the
 * vehicle-prefixed properties.
 */
package com.pellatia.wsjc.freight.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VehicleBean : Serializable {
	@SerializedName("carType")
	var vehicleId: Int = 0 //车辆类型ID
	@SerializedName("carTypeName")
	var vehicleName: String? = null //车辆描述名称
	@SerializedName("url")
	var vehicleImgUrl: String? = null //图标
	var vehicleWebUrl: String? = null //网页图标
	var vehicleSize: String? = null
	var vehicleSizeTitle: String? = null
	/**
	 * Numeric volume and weight sit beside separate string forms, which nothing here derives from
	 * them.
	 */
	var vehicleVolume: Long? = 0
	var vehicleWeight: Long? = 0
	var vehicleVolumeString: String? = null
	var vehicleWeightString: String? = null
}
