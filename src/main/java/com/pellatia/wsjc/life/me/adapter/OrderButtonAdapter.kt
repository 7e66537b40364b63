/*
 * Renders the action buttons of one order and, on a click, asks the view model for the button's
 * link and opens it. The first button is highlighted and later ones get a muted style. A click
 * builds a BusinessParam from the order this adapter was created for and wraps it, with the
 * button's event id and type, in an OrderBtnLinkReq for MeOrderListViewModel.getBtnLink. The
 * callback opens a WebActivity for event type 3 or hands the link to FunctionRouteManager for
 * event type 2.
 */
package com.pellatia.wsjc.life.me.adapter

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.activity.WebActivity
import com.pellatia.wsjc.common.ktx.setColor
import com.pellatia.wsjc.common.ktx.setOnShakeClickListener
import com.pellatia.wsjc.common.manager.FunctionRouteManager
import com.pellatia.wsjc.life.me.bean.OrderResp
import com.pellatia.wsjc.life.me.bean.req.BusinessParam
import com.pellatia.wsjc.life.me.bean.req.OrderBtnLinkReq
import com.pellatia.wsjc.life.me.vm.MeOrderListViewModel
import com.pellatia.wsjc.me.R
import android.content.Intent

/**
 * isParent chooses whether the request lists every sub-order code of the order or only the order's
 * own number.
 */
class OrderButtonAdapter(
    val order: OrderResp.OrdersData,
    data: MutableList<OrderResp.ButtonData>,
    val vm: MeOrderListViewModel,
    val isParent: Boolean = false
) : BaseQuickAdapter<OrderResp.ButtonData, BaseViewHolder>(R.layout.item_order_button, data) {
    override fun convert(holder: BaseViewHolder, item: OrderResp.ButtonData) {
        val order = order
        // 处理按钮
        val btn = holder.getView<TextView>(R.id.tvOrder)
        btn.text = item.eventName
        // Position 0 gets the FF450C style and every later position the 444444 style, so in a row
        // of three buttons only the first stands out.
        if (getItemPosition(item) > 0) {
            btn.setColor(R.color.color444444)
            btn.setBackgroundResource(R.drawable.bg_button_c3_stroke_r999)
        } else {
            btn.setColor(R.color.colorFF450C)
            btn.setBackgroundResource(R.drawable.bg_button_ff450c_stroke_r999)
        }
        // The link is requested from the view model on every click; nothing here stores it between
        // clicks.
        btn.setOnShakeClickListener {
            // For a parent order with two sub-orders this gives their two orderCode values; for a
            // single order it is a one-element list holding orderNo.
            val subOrderList = if (isParent) {
                order.orderList?.map { orderList ->
                    orderList.orderCode
                }
            } else {
                listOf(order.orderNo)
            }
            val businessParams = BusinessParam(
                order.masterOrderCode,
                order.orderNo,
                order.orderType,
                subOrderList
            )
            val orderBtnLinkReq = OrderBtnLinkReq(item.eventId, item.eventType, businessParams)
            vm.getBtnLink(orderBtnLinkReq){
                // Nothing happens when the returned appLink is null, and event types other than 2
                // and 3 are ignored.
                if (null != it.appLink) {
                    // Event type 3 opens the link in WebActivity, passed under the INTENT_URL
                    // extra.
                    if (it.eventType.toString() == "3") {
                        context.startActivity(
                            Intent(
                                context,
                                WebActivity::class.java
                            ).putExtra("INTENT_URL", it.appLink)
                        )
                    } else if (it.eventType == 2) {
                        // Event type 2 is routed through FunctionRouteManager with an Activity and
                        // a tag string naming this call site; when the context matches neither
                        // check, nothing is routed.
                        if (context is Fragment) {
                            val activity = (context as Fragment).activity
                            FunctionRouteManager.handlerRoute(
                                activity, it.appLink.toString(),"OrderButtonAdapter.getBtnLink1"
                            )
                        } else if (context is Activity) {
                            FunctionRouteManager.handlerRoute(
                                context as Activity, it.appLink.toString(),"OrderButtonAdapter.getBtnLink2"
                            )
                        }
                    }
                }
            }
        }
    }
}
