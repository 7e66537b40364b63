/*
 * Renders each store group of one order as a row, nesting an OrderSkuAdapter for its items and an
 * OrderButtonAdapter for its action buttons. The order passed in supplies both the rows, from its
 * orderList, and fallbacks for the final row: order-level buttons when the last store has none,
 * plus the creation time. Rows other than the last show a divider line instead of the time.
 */
package com.pellatia.wsjc.life.me.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.life.me.bean.OrderResp
import com.pellatia.wsjc.life.me.vm.MeOrderListViewModel
import com.pellatia.wsjc.me.R

class OrderStoreAdapter(val order:OrderResp.OrdersData,val vm: MeOrderListViewModel) :
    BaseQuickAdapter<OrderResp.StoresData , BaseViewHolder>(R.layout.item_order_store, order.orderList?.toMutableList()) {
    override fun convert(helper: BaseViewHolder, item: OrderResp.StoresData) {
        var itemData=item.skus
        if(!itemData.isNullOrEmpty()){
            var rvSkus:RecyclerView=helper.getView(R.id.rvOrderSkus)
            var orderSkusAdapter=OrderSkuAdapter(itemData.toMutableList(),vm)
            rvSkus.adapter=orderSkusAdapter
        }
        // isParent is set only when the buttons were taken from the order rather than the store,
        // and it is passed on to OrderButtonAdapter.
        var isParent=false
        var buttonData:List<OrderResp.ButtonData>?=item.btnList
        // The last store falls back to the order-level buttons when it has none of its own
        if(getItemPosition(item)==data.size-1){
            if(buttonData.isNullOrEmpty()){
                if(order.btnList?.isNotEmpty() == true){
                    buttonData=order.btnList
                    isParent=true
                }
            }
        }
        if(!buttonData.isNullOrEmpty()){
            var rvButtons:RecyclerView=helper.getView(R.id.rvOrderStoreButton)
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            // A horizontal, reversed layout places the first button at the right edge, with the
            // rest laid out leftwards.
            linearLayoutManager.reverseLayout = true
            rvButtons.layoutManager = linearLayoutManager

            var orderButtonAdapter= OrderButtonAdapter(order,buttonData.toMutableList(),vm,isParent)
            rvButtons.adapter=orderButtonAdapter
        }
        var line:View=helper.getView(R.id.line)
        var tvOrderCreateTime:TextView=helper.getView(R.id.tvOrderCreateTime)
        // Only the final store row shows the order creation time and hides its divider; with three
        // stores, only position 2 does.
        if(getItemPosition(item)==data.size-1){
            tvOrderCreateTime.visibility=View.VISIBLE
            tvOrderCreateTime.text="下单时间:"+order.createTime
            line.visibility=View.GONE
        }else{
            tvOrderCreateTime.visibility=View.GONE
            line.visibility=View.VISIBLE
        }
    }
}
