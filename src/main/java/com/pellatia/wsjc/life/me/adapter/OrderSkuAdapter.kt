/*
 * Binds one order line item per row into item_order_sku, filling the image (with a default
 * drawable while loading or missing), name, status, quantity and price.
 */
package com.pellatia.wsjc.life.me.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.life.me.bean.OrderResp
import com.pellatia.wsjc.life.me.vm.MeOrderListViewModel
import com.pellatia.wsjc.me.R

class OrderSkuAdapter(data: MutableList<OrderResp.SkuData>,val vm: MeOrderListViewModel) :
    BaseQuickAdapter<OrderResp.SkuData , BaseViewHolder>(R.layout.item_order_sku, data) {
    override fun convert(helper: BaseViewHolder, item: OrderResp.SkuData) {
        var ivSku:ImageView=helper.getView(R.id.ivOrderSku)
        ImageUtils.loadImage(ivSku,item.skuImage, R.drawable.bg_default_r12)
        helper.setText(R.id.tvOrderSkuName,item.skuName)
        helper.setText(R.id.tvOrderSkuStatus,item.statusName)
        // The quantity is shown with an "x" prefix, so a num of 3 reads "x3".
        helper.setText(R.id.tvOrderSkuNum,"x"+item.num)
        // StrUtils.getPriceText gets the price together with two dimension resource ids and
        // returns the text that is set on the price view.
        helper.setText(R.id.tvOrderPrice,StrUtils.getPriceText(item.price,R.dimen.wsresx12,R.dimen.wsresx13))
    }
}
