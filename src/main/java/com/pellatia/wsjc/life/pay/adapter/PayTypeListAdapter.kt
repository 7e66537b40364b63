/*
 * Binds each pay-channel bean to one list row. The icon and name come from the bean's
 * payChannelType, and the check mark comes from isSelect. convert only reads the bean, so a
 * changed selection shows only after the row is bound again.
 */
package com.pellatia.wsjc.life.pay.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.life.pay.bean.CashierDeskListBean
import com.pellatia.wsjc.pay.R

class PayTypeListAdapter (data:MutableList<CashierDeskListBean>, resID:Int = R.layout.cashier_item_pay_type):BaseQuickAdapter<CashierDeskListBean, BaseViewHolder>(resID,data){

    override fun convert(helper: BaseViewHolder, item: CashierDeskListBean) {
        // An unknown payChannelType still gets an icon, the code-1 one, but an empty name, because
        // the two bean lookups fall back differently.
        helper.setImageDrawable(R.id.item_img_pay_type, ContextCompat.getDrawable(context,item.getPayTypeResource()))
                .setText(R.id.item_txt_pay_type_name,item.getPayTypeName())
                .setImageResource(R.id.item_img_pay_type_select,if (item.isSelect) R.mipmap.ic_16p_select_selected else R.mipmap.ic_select_normal)
    }
}
