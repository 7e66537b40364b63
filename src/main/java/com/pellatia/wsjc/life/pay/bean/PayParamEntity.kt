/*
 * Holds one payment outcome: result text, channel type code (default 0), and trade number.
 */
package com.pellatia.wsjc.life.pay.bean

class PayParamEntity {

    var payResult:String? = null
    var payType:Int? = 0
    var outTradeNo:String? = null
}
