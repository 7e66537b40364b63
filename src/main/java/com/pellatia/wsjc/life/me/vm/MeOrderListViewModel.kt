/*
 * Fills a paged order list, held by BaseAdapterViewModel, either from the server or from a bundled
 * OrderData.json. Each loader runs in viewModelScope, so results arrive asynchronously and are
 * dropped if the ViewModel is cleared. loadOrderList calls updatePage first and then hands the
 * fetched data to updateList. getBtnLink fetches button info separately and returns it through a
 * callback instead of the list.
 */
package com.pellatia.wsjc.life.me.vm

import androidx.lifecycle.viewModelScope
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.common.utils.JsonUtils
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.SystemUtils
import com.pellatia.wsjc.life.me.bean.OrderResp
import com.pellatia.wsjc.life.me.bean.OrderStatus
import com.pellatia.wsjc.life.me.bean.req.OrderBtnLinkReq
import com.pellatia.wsjc.life.me.bean.req.OrderReq
import com.pellatia.wsjc.life.me.bean.resp.OrderBtnLinkResp
import com.pellatia.wsjc.life.me.bean.resp.OrderQueryLabelResp
import kotlinx.coroutines.launch

class MeOrderListViewModel : BaseAdapterViewModel<OrderResp.OrdersData>() {
    /**
     * Must be assigned before it is read, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var status: OrderStatus

    /**
     * 加载订单列表
     */
    fun loadOrderList(
        loadMore: Boolean,
        status: Int?,
        nextPageTime: String? = null,
        search: String? = null,
        labelList: List<OrderQueryLabelResp.Label> = mutableListOf()
    ) {
        // Runs before the coroutine starts, so updatePage sees loadMore even when the request
        // later fails or returns null.
        updatePage(loadMore)
        viewModelScope.launch {
            // Asks for ten orders per call, with the uid read when the coroutine runs. labelList
            // is copied into the request, and a null response passes null to updateList.
            updateList(
                HttpManager.post(
                    "/api/app/order/service/queryOrderByUserId",
                    OrderReq(
                        status,
                        10,
                        nextPageTime ,
                        DeviceManager.getUserBaseInfo().uid,
                        search,
                        labelList.toMutableList()
                    ),
                    OrderResp::class.java
                )?.data
            )
        }
    }

    /**
     * 获取订单列表按钮信息
     */
    fun getBtnLink(req: OrderBtnLinkReq, success: (OrderResp.ButtonData) -> Unit) {
        viewModelScope.launch {
            // success runs only when both the response and its data are non-null; otherwise the
            // caller gets no callback at all.
            HttpManager.post(
                "/api/app/order/service/orderListButtonInfo",
                req,
                OrderBtnLinkResp::class.java
            )?.data?.let {
                success(it)
            }
        }
    }


    /**
     * 从本地 OrderData.json 加载订单数据
     */
    fun filterList(loadMore: Boolean, businessIndex: Int, selectIndex: Int) {
        viewModelScope.launch {
            val json = SystemUtils.getJson("OrderData.json")
            LogUtil.i("json:$json")
            // If parsing returns null, the !! below throws; if data is null, updateList is
            // skipped.
            val resp = JsonUtils.toBean(json, OrderResp::class.java)
            LogUtil.i("resp:${resp?.data}")
            resp!!.data?.let { validList ->
                updateList(validList)
            }
        }
    }

}
