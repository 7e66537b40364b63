/*
 * Displays one selectable filter label per cell, mapping desc to the text and isSelected to the
 * TextView's selected state.
 */
package com.pellatia.wsjc.life.me.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.life.me.bean.resp.OrderQueryLabelResp
import com.pellatia.wsjc.me.R

class OrderQuerySelectAdapter(list: MutableList<OrderQueryLabelResp.Label>) :
    BaseQuickAdapter<OrderQueryLabelResp.Label, BaseViewHolder>(R.layout.item_order_select, list) {
    override fun convert(holder: BaseViewHolder, item: OrderQueryLabelResp.Label) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.desc
        // The selected state is set on every bind, so a recycled cell never keeps the previous
        // label's state.
        tvTitle.isSelected = item.isSelected
    }
}
