/*
 * Lists wallet flow records: the type name, a signed amount whose sign and colour follow
 * signedType, and the creation time.
 */
package com.pellatia.wsjc.life.me.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.base.BaseAdapter
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.utils.StandardDataUtils
import com.pellatia.wsjc.life.me.bean.WalletBlanceBean
import com.pellatia.wsjc.me.R

class MeBlanceAdapter(_viewModel: BaseAdapterViewModel<WalletBlanceBean>): BaseAdapter<WalletBlanceBean>(R.layout.adapter_me_blance_item,_viewModel) {
    override fun convert(holder: BaseViewHolder, item: WalletBlanceBean) {
        holder.setText(R.id.tv_title,item.flowTypeName)
        // The sign is added here rather than taken from amount, so the amount is shown as
        // unsigned.
        val moneryStr = StandardDataUtils.standardPrice(2,item.amount)
        // Only negative signedType gets "-" and color191919; zero and positive values get "+" with
        // colorFF450C, so signedType 0 still shows as an addition.
        if (item.signedType < 0){
            holder.setTextColor(R.id.tv_monery, ContextCompat.getColor(context,R.color.color191919))
            holder.setText(R.id.tv_monery,"-$moneryStr")
        }else{
            holder.setTextColor(R.id.tv_monery, ContextCompat.getColor(context,R.color.colorFF450C))
            holder.setText(R.id.tv_monery,"+$moneryStr")
        }
        holder.setText(R.id.tv_create_time,item.createTime)
    }
}
