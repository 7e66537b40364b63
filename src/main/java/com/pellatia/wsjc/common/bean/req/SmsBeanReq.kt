/*
 * Request body that pairs a phone number with an SMS code type.
 */
package com.pellatia.wsjc.common.bean.req

data class SmsBeanReq(
    val phone:String,
    val smsCodeType:String
)
