package com.pellatia.wsjc.common.service.pay

import android.content.Context

/**
 * Unlike the other service interfaces here, this does not extend IProvider.
 */
interface IPayService {

    /**
     * 配置
     */
    fun init(context: Context)

    /**
     * 拉起支付
     * @param msg 支付参数
     */
    fun openPay(context: Context, msg: String)

    /**
     * App终止
     */
    fun onTerminate(context: Context)

}
