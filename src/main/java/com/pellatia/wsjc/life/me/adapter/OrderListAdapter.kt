/*
 * Binds one order card per OrdersData: the business logo, business type name and status name, plus
 * a nested RecyclerView of the order's stores. That nested list is driven by OrderStoreAdapter,
 * which receives the order and the shared MeOrderListViewModel.
 */
package com.pellatia.wsjc.life.me.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.base.BaseAdapter
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.life.me.bean.OrderResp
import com.pellatia.wsjc.life.me.vm.MeOrderListViewModel
import com.pellatia.wsjc.me.R

class OrderListAdapter(val vm: MeOrderListViewModel) :
    BaseAdapter<OrderResp.OrdersData>(R.layout.item_order_list, vm) {
    override fun convert(holder: BaseViewHolder, item: OrderResp.OrdersData) {
        val storeDataList = item.orderList
        // A new OrderStoreAdapter is created on every bind; when orderList is null or empty, the
        // nested list's adapter is left untouched.
        if (!storeDataList.isNullOrEmpty()) {
            val rvOrderStores = holder.getView<RecyclerView>(R.id.rvOrderStores)
            val orderStoreAdapter = OrderStoreAdapter(item, vm)
            rvOrderStores.adapter = orderStoreAdapter
        }
        // bg_default_small_r12 is passed as the placeholder image.
        ImageUtils.loadImage(
            holder.getView<ImageView>(R.id.ivBusinessLogo), item.businessIconUrl, R.drawable.bg_default_small_r12
        )

        holder.setText(R.id.tvBusinessName, item.businessTypeName)
            .setText(R.id.tvOrderStatus, item.statusName)
    }

}
