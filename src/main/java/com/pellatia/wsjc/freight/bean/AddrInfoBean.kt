package com.pellatia.wsjc.freight.bean

import com.pellatia.map_export.entity.MapLocation

import java.io.Serializable

/**
 * A loading or unloading address of a freight order, as the address screen fills it and the home
 * screen and order confirmation read it.
 */
class AddrInfoBean : Serializable {
	var name: String? = null
	var address: String? = null
	var houseNumber: String? = null
	var contacstName: String? = null
	var contactsPhoneNo: String? = null
	var areaCode: String? = null
	var cityCode: String? = null
	var cityName: String? = null
	var poiId: String? = null
	var lat: Double = 0.0
	var lon: Double = 0.0
	var location: MapLocation.Location = MapLocation.Location()

	override fun toString(): String {
		return "AddrInfoBean(name=$name, address=$address, houseNumber=$houseNumber, areaCode=$areaCode, lat=$lat, lon=$lon)"
	}
}
