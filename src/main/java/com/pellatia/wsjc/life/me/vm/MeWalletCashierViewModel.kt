/*
 * Supplies a cashier screen with locally built order, payment-method and payment-result data
 * instead of fetched data. Each load method starts a coroutine in viewModelScope. The order and
 * the result are published through the two MutableLiveData fields. The method list goes to the
 * base adapter view model through updateList. The load methods are independent and can be called
 * in any order.
 */
package com.pellatia.wsjc.life.me.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.life.me.bean.resp.MeCashierPayResp
import com.pellatia.wsjc.life.me.bean.resp.MeOrderPayResp
import com.pellatia.wsjc.life.me.bean.resp.MePayResultResp

import kotlinx.coroutines.launch

class MeWalletCashierViewModel : BaseAdapterViewModel<MeCashierPayResp>() {

    var orderPayResp = MutableLiveData<MeOrderPayResp>()

    var orderPayResult = MutableLiveData<MePayResultResp>()

    fun loadOrderInfoById(orderId: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value here is allowed;
            // setting LiveData.value from a background thread would throw.
            orderPayResp.value = createTestOrderInfo()
        }
    }

    fun loadCashierPayInfo() {
        viewModelScope.launch {
            val list = createTestPayList()
            // The new list is handed to updateList from the base class each time, so repeated
            // calls give the same two-entry list again.
            updateList(list)
        }
    }

    fun loadOrderPayResult(){
        viewModelScope.launch {
            orderPayResult.value = createPayResult()
        }
    }

    private fun createPayResult():MePayResultResp {
        val orderInfo = MePayResultResp()
        // The id and the amount both come from the clock, so each call produces a different
        // result.
        orderInfo.orderId = System.currentTimeMillis().toString()
        orderInfo.orderDesc = "支付成功"
        // The current time in milliseconds is divided into whole seconds, then cut to Int; for
        // example 1_700_000_000_123 ms becomes 1_700_000_000.
        orderInfo.orderMonery = (System.currentTimeMillis() / 1000).toInt()
        return orderInfo
    }

    private fun createTestOrderInfo(): MeOrderPayResp {
        val orderInfo = MeOrderPayResp()
        orderInfo.orderId = System.currentTimeMillis().toString()
        orderInfo.orderDesc = "充值业务"
        orderInfo.orderMonery = (System.currentTimeMillis() / 1000).toInt()
        return orderInfo
    }

    /**
     * Exactly two entries are built, with pId "2" and "1"; only the first has isDefault set to
     * true.
     */
    private fun createTestPayList(): List<MeCashierPayResp> {
        val payList = ArrayList<MeCashierPayResp>()

        val wx = MeCashierPayResp()
        wx.pName = "微信支付"
        wx.isDefault = true
        wx.pId = "2"
        wx.pImg = "https://pics3.baidu.com/feed/aa64034f78f0f736c75f7fb420a6ec15e9c413e4.jpeg@f_auto?token=2f00e04690aa7d2a5c59345b0f23b470"
        payList.add(wx)

        val zf = MeCashierPayResp()
        zf.pName = "支付宝支付"
        zf.isDefault = false
        zf.pId = "1"
        zf.pImg = "https://pics6.baidu.com/feed/838ba61ea8d3fd1f20bcc829a4c47a1394ca5f86.jpeg@f_auto?token=262893e7b2abcae6a7859b698c56ab5b"
        payList.add(zf)

        return payList
    }

}
