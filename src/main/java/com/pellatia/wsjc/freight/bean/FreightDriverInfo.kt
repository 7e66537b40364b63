package com.pellatia.wsjc.freight.bean

import java.io.Serializable

/**
 * The driver of a freight order, as the order detail carries it (driverInfo).
 */
class FreightDriverInfo : Serializable {
	var driverId: String? = null
	var name: String? = null
	var phone: String? = null
	var headUrl: String? = null
	var vehicleNumber: String? = null
	var vehicleTypeName: String? = null
	var wayBillNum: String? = null
}
