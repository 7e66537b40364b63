package com.pellatia.wsjc.freight.bean.resp

import java.util.LinkedHashMap

class EstimateChargeDetailResp {
    /**
     * Metres, unlike the kilometre mileage fields below; 12500 here equals 12.5 km.
     */
    var distance:Long=0//预估里程，米

    var stepMileage:Long=0//里程单位，公里
    var stepMileageAmount:Long=0//里程费，元

    var overMileage:Long=0//超出里程，单位公里
    var overMileageAmount:Long=0//超出里程费，元

    var otherServiceAmount:Long=0//其他费用
    var otherServiceDict:LinkedHashMap<String,Long>?=null//其他费用明细
    var totalAmount:Long=0//预估总额
}
