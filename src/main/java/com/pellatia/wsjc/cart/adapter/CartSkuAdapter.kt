/*
 * Binds one cart item row, showing its image, name, spec and prices, and sets the quantity either
 * from a typed dialog or from the minus and plus buttons. Each quantity change is written to the
 * item and sent through vm.cartUpdateCount. While vm.isEditStatus is true, every handler except
 * the two selection ones returns at once. In that mode, selection reposts vm.liveDataList and sets
 * vm.isDeleteChecked; otherwise it calls updateCallback. Tapping the spec text loads options into
 * a DialogSpecs, whose confirm calls vm.cartSpecUpdate.
 */
package com.pellatia.wsjc.cart.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.cart.bean.resp.CartResp
import com.pellatia.wsjc.cart.vm.ShopCartViewModel
import com.pellatia.wsjc.cart.widget.DialogSpecs
import com.pellatia.wsjc.common.ktx.setOnShakeClickListener
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.lib_uikit.dialog.DialogBuilder
import com.pellatia.wsjc.life.cart.R

/**
 * Handlers change num and checked directly on the SkuData objects in data rather than on copies.
 */
class CartSkuAdapter(val cart : CartResp.CartsData?, data: MutableList<CartResp.SkuData>,val vm:ShopCartViewModel,val updateCallback:()->Unit={}) : BaseQuickAdapter<CartResp.SkuData, BaseViewHolder>(
    R.layout.item_cart_sku,data) {
    // Runs on every bind, recycled holders included, so listeners and enabled states are
    // reassigned each time and capture the current item.
    override fun convert(holder: BaseViewHolder, item: CartResp.SkuData) {
        ImageUtils.loadImage(holder.getView(R.id.ivCartSku),item.image,R.drawable.bg_default_r12)
        holder.setText(R.id.tvCartSkuName,item.name)
        holder.setText(R.id.tvCartSkuSpec,item.spec)
        holder.setText(R.id.tvCartPrice,StrUtils.getPriceText(item.oldPrice,R.dimen.wsresx13,R.dimen.wsresx12))
        holder.setText(R.id.tvFinalPrice,"预估到手价¥${StrUtils.getPriceText(item.afterCouponPrice,R.dimen.wsresx13)}")

        val tvReduct = holder.getView<TextView>(R.id.tvCartSub)
        val tvAdd = holder.getView<TextView>(R.id.tvCartAdd)
        val etInputNum = holder.getView<TextView>(R.id.tvCartInputNum)
        val tvDelete = holder.getView<TextView>(R.id.tvCartDelete)

        val cbSelect = holder.getView<CheckBox>(R.id.cbCartSelect)
        cbSelect.isChecked = item.checked

        etInputNum.text = item.num.toString()
        etInputNum.setOnShakeClickListener {
            if(vm.isEditStatus){
                return@setOnShakeClickListener
            }

            val localView = View.inflate(context, R.layout.dialog_input_num,null)
            val etMsg = localView.findViewById<EditText>(R.id.et_msg)
            etMsg.setText(item.num.toString())
            val builder = DialogBuilder(context).setTitle("修改数量")
            // On confirm the typed text is clamped. Empty or 0 becomes 1 and disables minus. Text
            // that is not an integer becomes item.stock. A value above stock, e.g. 12 with stock
            // 8, becomes 8 and disables plus. Other values pass through and re-enable plus.
            builder.addChildView(localView).setOk{

                //检验输入数量
                var inputNum = if(etMsg.text.isNullOrEmpty() || etMsg.text.toString().toIntOrNull() == 0){
                    tvReduct.isEnabled = false
                    1
                }else {
                    tvReduct.isEnabled = true
                    (etMsg.text.toString().toIntOrNull() ?: item.stock).let {
                        if(it > item.stock){
                            tvAdd.isEnabled = false
                            item.stock
                        }else {
                            tvAdd.isEnabled = true
                            it
                        }
                    }
                }
                // The clamped value is stored on the item and shown before the request is made.
                item.num = inputNum
                etInputNum.text = inputNum.toString()
                vm.cartUpdateCount(cart,item.cartId,inputNum)
            }.show()
        }

        tvReduct.setOnShakeClickListener {
            //编辑状态不能点击
            if(vm.isEditStatus){
                return@setOnShakeClickListener
            }
            var tempNum = item.num
            // Minus floors at 1: a count of 2 or less becomes 1 and disables minus, while 3
            // becomes 2 and minus stays enabled.
            if (tempNum <= 2){
                tempNum = 1
                tvReduct.isEnabled =false
            }else {
                tempNum--
                tvReduct.isEnabled = true
            }
            tvAdd.isEnabled =true
            item.num = tempNum
            etInputNum.text = item.num.toString()
            vm.cartUpdateCount(cart,item.cartId,tempNum)
        }
        tvAdd.setOnShakeClickListener {
            if(vm.isEditStatus){
                return@setOnShakeClickListener
            }
            var tempNum = item.num
            // Plus caps at stock: with stock 5, a count of 4 or more becomes 5 and disables plus,
            // while 3 becomes 4.
            if(tempNum >= item.stock - 1){
                tempNum = item.stock
                tvAdd.isEnabled = false
            }else {
                tempNum++
                tvAdd.isEnabled = true
            }
            tvReduct.isEnabled = true
            item.num = tempNum
            etInputNum.text = item.num.toString()
            vm.cartUpdateCount(cart,item.cartId,tempNum)
        }

        // Sets the starting states for this bind: minus needs a count of at least 2, and plus
        // needs a count below stock, so num 1 with stock 1 disables both.
        tvReduct.isEnabled = item.num >= 2
        tvAdd.isEnabled = item.num < item.stock

        tvDelete.setOnShakeClickListener {
            if(vm.isEditStatus) return@setOnShakeClickListener

            val speList = mutableListOf<CartResp.SkuData>().apply {
                add(item)
            }
            vm.cartDelete(speList)
        }

        // When this runs the CheckBox has already toggled itself, so its new state is copied to
        // the item.
        cbSelect.setOnShakeClickListener {
            item.checked = cbSelect.isChecked
            if(vm.isEditStatus){
                // Reposts the same list so that observers of liveDataList are notified after the
                // checked flag changes.
                vm.liveDataList.postValue(vm.liveDataList.value)
                vm.isDeleteChecked.value = true
            }else {
                updateCallback.invoke()
            }
        }

        holder.getView<View>(R.id.ivCartSku).setOnShakeClickListener {

            // The image has no checked state, so the box is flipped by hand and then follows the
            // same path as a box click.
            cbSelect.isChecked = !cbSelect.isChecked
            item.checked = cbSelect.isChecked
            if(vm.isEditStatus){
                vm.liveDataList.postValue(vm.liveDataList.value)
                vm.isDeleteChecked.value = true
            }else {
                updateCallback.invoke()
            }
        }

        holder.getView<View>(R.id.tvCartSkuSpec).setOnShakeClickListener {
            //编辑状态不能点击
            if(vm.isEditStatus){
                return@setOnShakeClickListener
            }

            vm.loadSpecs(item.skuId.toString()) {
                val dialogSpecs = DialogSpecs(context,it.toMutableList())
                dialogSpecs.setOk {
                        // Confirm needs a chosen sku; if none is chosen a toast asks for a spec
                        // and the dialog stays open, and the dialog is dismissed only from
                        // cartSpecUpdate's callback.
                        if(dialogSpecs.currentSku != null){
                            try {
                                vm.cartSpecUpdate(skuId=dialogSpecs.currentSku?.id, cartId = item.cartId,updateCallback = {
                                    dialogSpecs.dismiss()
                                })
                            }catch (e:Exception) {
                                e.printStackTrace()
                            }
                        }else {
                            ToastUtils.show("请选择规格")
                        }
                }
                dialogSpecs.show()
            }
        }


        // With no cart the row is greyed, its box cannot be toggled and the final price is hidden.
        if(cart ==null) {
            cbSelect.isEnabled = false
            val color = context.getColor(R.color.wsres_color_999999)
            holder.getView<TextView>(R.id.tvCartSkuName).setTextColor(color)
            holder.getView<TextView>(R.id.tvCartPrice).setTextColor(color)
            holder.getView<TextView>(R.id.tvCartInputNum).setTextColor(color)
            holder.getView<TextView>(R.id.tvFinalPrice).visibility = View.GONE
        }

    }
}
