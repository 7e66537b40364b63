/*
 * Implements IPayService by preparing WxPayUtil. init gives it a list of app IDs, initializes it
 * with the application context, and registers a receiver that initializes it again whenever the
 * WeChat refresh broadcast arrives. onTerminate unregisters that receiver.
 */
package com.pellatia.wsjc.life.pay.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.pellatia.wsjc.common.service.pay.IPayService
import com.pellatia.wsjc.life.pay.utils.WxPayUtil

class IPayServiceImpl : IPayService {
    private var mPayBroadcastReceiver: PayBroadcastReceiver? = null
    override fun init(mContext: Context) {
        val wxAPPIDList: MutableList<String> = mutableListOf()
        wxAPPIDList.add("YOUR_WX_APP_ID_1")
        wxAPPIDList.add("YOUR_WX_APP_ID_2")
        wxAPPIDList.add("YOUR_WX_APP_ID_3")
        WxPayUtil.setWxAPPIDList(wxAPPIDList)
        WxPayUtil.initWxPay(mContext.applicationContext)
        mPayBroadcastReceiver = PayBroadcastReceiver()
        // The receiver is registered on the application context, the same context onTerminate
        // unregisters from, so it is not tied to any single Activity.
        mContext.applicationContext.registerReceiver(
            mPayBroadcastReceiver,
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
    }


    class PayBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            WxPayUtil.initWxPay(context?.applicationContext)
        }
    }

    override fun openPay(context: Context, msg: String) {

    }

    override fun onTerminate(context: Context) {
        // Does nothing when init never ran, since the receiver is still null.
        mPayBroadcastReceiver?.let {
            context.applicationContext?.unregisterReceiver(it)
        }
    }
}
