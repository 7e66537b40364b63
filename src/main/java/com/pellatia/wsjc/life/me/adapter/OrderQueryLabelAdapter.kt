/*
 * Builds the order filter panel: one row per QueryLabel with its module name and a three-column
 * grid of its labels, shown by OrderQuerySelectAdapter. The selection state lives in the Label
 * objects through isSelected, not in either adapter.
 */
package com.pellatia.wsjc.life.me.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.life.me.bean.resp.OrderQueryLabelResp
import com.pellatia.wsjc.me.R

class OrderQueryLabelAdapter :
    BaseQuickAdapter<OrderQueryLabelResp.QueryLabel, BaseViewHolder>(R.layout.item_order_query_label, mutableListOf()) {

    override fun convert(holder: BaseViewHolder, item: OrderQueryLabelResp.QueryLabel) {
        holder.setText(R.id.tvTitle, item.moduleName)

        val rvLabel = holder.getView<RecyclerView>(R.id.rvLabel)
        // When labels is null, the row is left without an adapter or click handling.
        rvLabel.adapter = null
        item.labels?.let {
            // A new list and adapter are made on every bind, but they hold the same Label objects,
            // so selections survive rebinding.
            val labelAdapter = OrderQuerySelectAdapter(it.toMutableList())
            rvLabel.layoutManager = GridLayoutManager(context, 3)
            rvLabel.adapter = labelAdapter

            labelAdapter.setOnItemClickListener { _, _, positon ->
                labelAdapter.data.forEachIndexed { idx, data ->
                    data.isSelected = idx == positon
                    data.moduleType = item.moduleType
                }

                labelAdapter.notifyDataSetChanged()
            }

        }
    }
}
