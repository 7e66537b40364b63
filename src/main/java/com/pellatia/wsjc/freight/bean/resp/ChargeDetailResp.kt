/*
 * Carries a fee breakdown whose named amounts keep their insertion order, alongside wait
 * durations, mileage and a total amount.
 */
package com.pellatia.wsjc.freight.bean.resp

import java.util.HashMap
import java.util.LinkedHashMap

class ChargeDetailResp {
    private var wiatTime: HashMap<String, Int>? = null

    var chargeDetails: LinkedHashMap<String, Long>? = null
    var unloadingWait: Int = 0//装卸费等待小时
    var loadingWait: Int = 0//等待装卸部分费分钟
    var travelMileage: Int = 0//里程收费，公里
    var totalAmount: Int = 0

    var unloadingWaitDuration = 0//等待时长
    var loadingWaitDuration = 0//等待时长
}
