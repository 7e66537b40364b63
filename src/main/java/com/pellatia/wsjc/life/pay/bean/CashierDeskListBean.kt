/*
 * Describes one pay channel offered by the cashier desk and maps its payChannelType code to the
 * icon and display name that the list adapter shows.
 */
package com.pellatia.wsjc.life.pay.bean

import com.pellatia.wsjc.pay.R

class CashierDeskListBean {
    var appId: String? = null
    var mchId: String? = null
    var payChannelId:String? = null
    var channelType:Int? = 0
    var payChannelType :Int? = 0
    var isSelect = false




    fun getPayTypeResource():Int{
        // Codes 1 and 2 have their own icons. Any other value, including null, falls back to the
        // code-1 icon.
        return when(payChannelType){
            1-> R.mipmap.ic_32p_checkstand_zfb
            2->R.mipmap.ic_32p_checkstand_wx
            else-> R.mipmap.ic_32p_checkstand_zfb
        }
    }

    fun getPayTypeName() :String{
        // Unlike the icon lookup, any code other than 1 or 2 gives an empty name.
        return when(payChannelType){
            1-> "支付宝支付"
            2->"微信支付"
            else-> ""
        }
    }

    override fun toString(): String {
        return "CashierDeskListBean(appId=$appId, mchId=$mchId, payChannelId=$payChannelId, channelType=$channelType, payChannelType=$payChannelType, isSelect=$isSelect)"
    }

}
