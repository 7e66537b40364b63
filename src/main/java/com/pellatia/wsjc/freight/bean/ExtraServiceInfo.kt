/*
 * Groups the chosen extra services with a car type and remarks.
 */
package com.pellatia.wsjc.freight.bean

import java.io.Serializable
import java.util.ArrayList

class ExtraServiceInfo : Serializable {
	var otherService: ArrayList<ExtraServiceBean>? = null
	var carType: Int = 0
	var marks: String? = null
}
