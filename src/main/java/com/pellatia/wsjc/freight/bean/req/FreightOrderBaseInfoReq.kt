/*
 * Open base class shared by the order and estimate requests, holding use time, start and end
 * points, distance, vehicle type, service types and markId.
 */
package com.pellatia.wsjc.freight.bean.req

import com.pellatia.map_export.entity.MapLocation
import com.pellatia.passenger_base_adapter.loadbalanc.entity.FreightRequestApi

import java.io.Serializable

/**
 * Every parameter has a default, so subclasses can call the no-argument constructor.
 */
open class FreightOrderBaseInfoReq(
    //用车时间
    var startTime: String? = null,
    //出发地址
    var startPoint: MapLocation.Location? = null,
    //目的地址
    var endPoint: MapLocation.Location? = null,

    //距离
    var distance: Long = 0,
    //车型
    var vehicleInsideType: Int = 0,
    //服务类型列表
    var serviceTypeList: List<Int>? = null,
    var markId: String? = null
) : FreightRequestApi(), Serializable
