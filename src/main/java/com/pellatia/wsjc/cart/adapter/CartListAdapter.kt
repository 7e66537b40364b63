/*
 * Binds each business-type cart group into a row with a nested store list, a select-all checkbox
 * and a settle button. Checkbox changes update the group and its valid items, then the view model
 * recounts and the row is redrawn. Settling opens a web page carrying the checked cart ids as
 * encoded JSON.
 */
package com.pellatia.wsjc.cart.adapter

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.cart.bean.req.SettlementReq
import com.pellatia.wsjc.cart.bean.resp.CartResp
import com.pellatia.wsjc.cart.vm.ShopCartViewModel
import com.pellatia.wsjc.common.activity.WebActivity
import com.pellatia.wsjc.common.base.BaseAdapter
import com.pellatia.wsjc.common.ktx.setOnShakeClickListener
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.common.utils.JsonUtils
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.life.cart.R

import java.net.URLEncoder

class CartListAdapter(val vm: ShopCartViewModel) : BaseAdapter<CartResp.CartsData>(R.layout.item_cart_list, vm) {

    override fun convert(holder: BaseViewHolder, item: CartResp.CartsData) {
        val cbCartSelectBizAll = holder.getView<CheckBox>(R.id.cbCartSelectBizAll)
        val layoutCartPay = holder.getView<View>(R.id.layoutCartPay)
        val tvCartBizPrice = holder.getView<TextView>(R.id.tvCartBizPrice)
        val tvCartBizPay = holder.getView<TextView>(R.id.tvCartBizPay)

        val storesDataList = item.stores
        if (!storesDataList.isNullOrEmpty()) {
            val rvCartStores = holder.getView<RecyclerView>(R.id.rvCartStores)
            // The store adapter's callback recounts this group through the view model and then
            // redraws the row, so item changes inside a store reach the totals here.
            val cartStoreAdapter = CartStoreAdapter(item, vm){
                vm.cartCheckUpCount(item){
                    notifyItemChanged(getItemPosition(item))
                }
            }
            rvCartStores.adapter = cartStoreAdapter

            // Only groups with stores get this listener; it copies the box state to the group and
            // to every valid item of each store, leaving other items untouched.
            cbCartSelectBizAll.setOnShakeClickListener {
                item.checked = cbCartSelectBizAll.isChecked
                for(store in cartStoreAdapter.data){
                    store.validSpus?.forEach {
                        it.checked = cbCartSelectBizAll.isChecked
                    }
                }
                vm.cartCheckUpCount(item){
                    notifyItemChanged(getItemPosition(item))
                }
            }
        }

        cbCartSelectBizAll.isChecked = item.checked
        holder.setText(R.id.tvCartBizName, item.businessTypeName)
        ImageUtils.loadImage(holder.getView<ImageView>(R.id.ivCartBizLogo), item.businessIconUrl)

        tvCartBizPrice.text = StrUtils.getPriceText(item.checkSpusMoney, R.dimen.wsresx16)
        // The pay area hides in edit mode; the click handler checks edit mode again because it can
        // change after binding.
        layoutCartPay.visibility = if(vm.isEditStatus) View.GONE else View.VISIBLE
        val listChecked = vm.getListChecked(item)
        // The count and the ids come from the list taken at bind time; with none checked the
        // button is disabled.
        tvCartBizPay.text = "去结算(${listChecked.size})"
        tvCartBizPay.isEnabled = listChecked.isNotEmpty()
        tvCartBizPay.setOnShakeClickListener {
            if(!vm.isEditStatus){
                val cartIds = listChecked.map { it.cartId }
                val req = SettlementReq(cartIds)
                // JSON is URL-encoded in UTF-8 so it travels as a single query value.
                val url = item.businessOrderUrl + "?params=" + URLEncoder.encode(JsonUtils.toJson(req), "UTF-8")
                context.startActivity(Intent(context, WebActivity::class.java).putExtra("INTENT_URL", url))
            }
        }
    }
}
