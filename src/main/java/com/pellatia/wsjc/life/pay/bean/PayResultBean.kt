/*
 * Wraps one payment status string. toString prints it as PayResultBean(payStatus=…).
 */
package com.pellatia.wsjc.life.pay.bean

data class PayResultBean (var payStatus:String){
    override fun toString(): String {
        return "PayResultBean(payStatus=$payStatus)"
    }
}
