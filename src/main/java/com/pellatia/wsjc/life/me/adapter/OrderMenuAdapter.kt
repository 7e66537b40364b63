/*
 * Shows the order-status shortcuts: each OrderMenuBean gives a title, a count badge and an icon.
 * The icon is chosen by matching the bean's integer status against the OrderState enum.
 */
package com.pellatia.wsjc.life.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.bean.enums.OrderState
import com.pellatia.wsjc.life.me.bean.OrderMenuBean
import com.pellatia.wsjc.me.R

class OrderMenuAdapter(data: MutableList<OrderMenuBean>?, resID:Int = R.layout.layout_order_menu) :
    BaseQuickAdapter<OrderMenuBean, BaseViewHolder>(resID, data) {
    override fun convert(holder: BaseViewHolder, item: OrderMenuBean) {
        holder.setText(R.id.tv_order_title, item.statusName)
            .setImageResource(R.id.iv_orderImg, getImageResource(item.status))
            .setText(R.id.tv_order_count, "" + item.orderCount)?.setGone(
                R.id.tv_order_count, item.orderCount < 1
            )
    }


    /**
     * Statuses with no matching OrderState, for which the lookup returns null, use the same icon
     * as PENDING_PAYMENT.
     */
    private fun getImageResource(status:Int):Int{
        val byStatus = getOrderStatusByStatus(status)
        return when(byStatus){
            OrderState.PENDING_PAYMENT -> R.mipmap.mine_ic_daifukuanv
            OrderState.PENDING_DELIVERY -> R.mipmap.mine_ic_daishouhuo
            OrderState.PENDING_USAGE -> R.mipmap.mine_ic_daishiyong
            OrderState.PENDING_REVIEW -> R.mipmap.mine_ic_daipingjia
            OrderState.REFUND_AFTER_SALES -> R.mipmap.mine_ic_tuikuan
            else -> R.mipmap.mine_ic_daifukuanv
        }
    }

    /**
     * Scans OrderState.values() in order; the first constant with an equal status wins, and null
     * is returned when none matches.
     */
    private fun getOrderStatusByStatus(status: Int): OrderState? {
        for (orderStatus in OrderState.values()) {
            if (orderStatus.status == status) {
                return orderStatus
            }
        }
        return null
    }


}
