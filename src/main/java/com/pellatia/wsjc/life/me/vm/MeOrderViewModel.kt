/*
 * Supplies the order screen's tab definitions and fetches its query labels. Tabs are built locally
 * and returned at once, while labels come from the server asynchronously and reach the caller only
 * through a callback.
 */
package com.pellatia.wsjc.life.me.vm

import androidx.lifecycle.viewModelScope
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.life.me.bean.OrderStatus
import com.pellatia.wsjc.life.me.bean.resp.MeOrderInfoResp
import com.pellatia.wsjc.life.me.bean.resp.OrderQueryLabelResp
import kotlinx.coroutines.launch

class MeOrderViewModel : BaseAdapterViewModel<MeOrderInfoResp>() {

    /**
     * 加载 订单列表 顶部Tab数据
     */
    fun loadTabMenu(): List<OrderStatus> {
        // The tabs keep the order in which they are added here; the first tab carries a null
        // status instead of a code.
        val orderStatusList: ArrayList<OrderStatus> = ArrayList()
        orderStatusList.add(OrderStatus(status = null, statusName = "全部"))
        orderStatusList.add(OrderStatus(status = 10, statusName = "待付款"))
        orderStatusList.add(OrderStatus(status = 20, statusName = "待收货"))
        orderStatusList.add(OrderStatus(status = 30, statusName = "待使用"))
        orderStatusList.add(OrderStatus(status = 50, statusName = "待评价"))
        orderStatusList.add(OrderStatus(status = 60, statusName = "退款/售后"))
        return orderStatusList

    }
    /**
     * Posts with a null body. success runs only for a non-null response with non-null data, and
     * never after viewModelScope is cancelled.
     */
    fun getQueryLabel(success: (List<OrderQueryLabelResp.QueryLabel>) -> Unit) {
        viewModelScope.launch {
            HttpManager.post(
                "/api/app/order/service/queryLabel",
                null,
                OrderQueryLabelResp::class.java
            )?.data?.let { success(it) }
        }
    }



}
