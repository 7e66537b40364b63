/*
 * Backs the me screen with two pieces of state: profile info and order menu entries. The profile
 * is requested only when the stored user token is non-empty. Order menus fall back to a fixed
 * default list when the user is logged out, when the response is null, or when the reply is not
 * code 200 with data. Observers of mOrderMenuBeans therefore get a list on those paths too.
 */
package com.pellatia.wsjc.life.me.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellatia.wsjc.common.base.BaseModel
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.life.me.bean.OrderMenuBean
import com.pellatia.wsjc.life.me.bean.resp.MineInfoResp
import com.pellatia.wsjc.life.me.bean.resp.OrderMenuResp
import kotlinx.coroutines.launch

class MeFragmentViewModel : BaseModel() {
    var mOrderMenuBeans: MutableLiveData<List<OrderMenuBean>> = MutableLiveData()

    var mineInfoBean: MutableLiveData<MineInfoResp.MineInfoBean> = MutableLiveData()
    fun loadData() {
        if (!TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)) {
            viewModelScope.launch {
                HttpManager.post(
                    "/user/service/app/mine/userminequery",
                    null,
                    MineInfoResp::class.java
                )?.takeIf { it.data != null }?.let {
                    // Only non-null data is posted, so a failed or empty response leaves the last
                    // profile in place.
                    mineInfoBean.postValue(it.data!!)
                }
            }
        }
    }

    fun loadOrderList() {
        viewModelScope.launch {
            // Logged-out users get the default menu without counts
            if (TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)) {
                setData()
                return@launch
            }
            HttpManager.post(
                "/api/app/order/service/queryOrderByUserIdCount",
                null,
                OrderMenuResp::class.java
            )?.let {
                if(it.code == 200 && it.data!=null)
                    // toMutableList posts a new list built from the response data.
                    mOrderMenuBeans.postValue(it.data?.toMutableList())
                else setData()
            } ?: run {
                setData()
            }
        }
    }

    fun setData() {
        // A new default list is built on each call, and every entry has zero as its last argument.
        val orders = mutableListOf(
            OrderMenuBean("待付款", 10, 0),
            OrderMenuBean("待收货", 20, 0),
            OrderMenuBean("待使用", 30, 0),
            OrderMenuBean("待评价", 40, 0),
            OrderMenuBean("退款/售后", 60, 0)
        )
        mOrderMenuBeans.postValue(orders)
    }
}
