/*
 * Describes one city by its code and names, together with its list of vehicle entries.
 */
package com.pellatia.wsjc.freight.bean.resp

import com.pellatia.wsjc.freight.bean.VehicleBean
import java.io.Serializable

class VehicleListInfoReq : Serializable {
    var city_id: Int = 0//城市编码
    var name: String? = null//城市名称
    var name_en: String? = null//城市名称，根据名称生产的缩写
    private var revision: String? = null//应用内部版本号
    var vehicle_list: List<VehicleBean>? = null//车型列表
}
