/*
 * Describes one extra service option whose Gson JSON keys differ from its property names.
 */
package com.pellatia.wsjc.freight.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ExtraServiceBean : Serializable {
	@SerializedName("serviceType")
	var specId: Int = 0 //类型
	@SerializedName("serviceName")
	var specName: String? = null//名称
	@SerializedName("desc")
	var specDesc: String? = null//描述
	/**
	 * Keeps false when the JSON omits it.
	 */
	var isSelect: Boolean = false //是否已选择
}
