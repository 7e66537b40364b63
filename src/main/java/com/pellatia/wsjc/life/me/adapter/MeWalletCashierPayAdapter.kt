/*
 * Lists payment methods: the title, an icon, a checkbox preset from isDefault, and a divider under
 * every row except the last.
 */
package com.pellatia.wsjc.life.me.adapter

import android.widget.CheckBox
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.base.BaseAdapter
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.life.me.bean.resp.MeCashierPayResp
import com.pellatia.wsjc.me.R

class MeWalletCashierPayAdapter(_viewModel: BaseAdapterViewModel<MeCashierPayResp>): BaseAdapter<MeCashierPayResp>(R.layout.adapter_cashier_pay_item,_viewModel) {
    override fun convert(holder: BaseViewHolder, item: MeCashierPayResp) {
        holder.setText(R.id.tv_pay_title,item.pName)
        val picImageView = holder.getView<ImageView>(R.id.iv_pay)
        // The same bg_default_r12 drawable is passed twice, so loading and failure show one
        // placeholder.
        ImageUtils.loadImage(picImageView, item.pImg, R.drawable.bg_default_r12, R.drawable.bg_default_r12)
        holder.getView<CheckBox>(R.id.cb_pay).isChecked = item.isDefault

        // With 2 methods, position 0 shows the divider and position 1 hides it; setVisible keeps
        // the hidden line's space.
        val lastFlag = holder.bindingAdapterPosition < defItemCount - 1
        holder.setVisible(R.id.iv_line,lastFlag)
    }
}
