/*
 * Lists blessing-value records: the status text, the creation time, and an amount whose sign and
 * colour depend on addFlag.
 */
package com.pellatia.wsjc.life.me.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.base.BaseAdapter
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.utils.StandardDataUtils
import com.pellatia.wsjc.life.me.bean.resp.MeFqzListResp
import com.pellatia.wsjc.me.R

class MeBlessingValueAdapter(_viewModel: BaseAdapterViewModel<MeFqzListResp.MeFqzLBean>): BaseAdapter<MeFqzListResp.MeFqzLBean>(R.layout.adapter_me_blessing_item,_viewModel) {
    override fun convert(holder: BaseViewHolder, item: MeFqzListResp.MeFqzLBean) {
        holder.setText(R.id.tv_title,item.streamStatusValue)
            .setText(R.id.tv_create_time,item.createTime)

        val moneryStr = StandardDataUtils.standardPrice(2,item.fqzPrice)
        // Flag 1 shows "+" with colorFF450C and flag 2 shows "-" with color191919. Any other value
        // sets neither text nor colour, so a recycled row keeps the amount it last showed.
        if (item.addFlag == 1){
            holder.setText(R.id.tv_monery,"+$moneryStr")
                .setTextColor(R.id.tv_monery, ContextCompat.getColor(context,R.color.colorFF450C))
        }else if (item.addFlag == 2){
            holder.setText(R.id.tv_monery,"-$moneryStr")
                .setTextColor(R.id.tv_monery, ContextCompat.getColor(context,R.color.color191919))
        }
    }
}
