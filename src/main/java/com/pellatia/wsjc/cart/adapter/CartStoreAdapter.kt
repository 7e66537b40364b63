/*
 * Lists the stores of one cart, and each store row hosts a nested CartSkuAdapter over that store's
 * validSpus, passing on the same cart, view model and callback.
 */
package com.pellatia.wsjc.cart.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.cart.bean.resp.CartResp
import com.pellatia.wsjc.cart.vm.ShopCartViewModel
import com.pellatia.wsjc.life.cart.R

class CartStoreAdapter(val cart: CartResp.CartsData,val vm:ShopCartViewModel,val updateCallback:()->Unit) : BaseQuickAdapter<CartResp.StoresData, BaseViewHolder>(R.layout.item_cart_store,cart.stores?.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: CartResp.StoresData) {
        // Builds a new child adapter on each bind; a store whose validSpus is null or empty does
        // not get one.
        item.validSpus?.apply {
            if(!isNullOrEmpty()){
                val rv = holder.getView<RecyclerView>(R.id.rvCartSkus)
                val adapter = CartSkuAdapter(cart,this.toMutableList(),vm,updateCallback)
                rv.adapter=adapter
            }
        }
    }
}
