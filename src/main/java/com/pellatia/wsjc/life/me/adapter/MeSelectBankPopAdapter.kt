/*
 * Rows for a bank-card picker take a plain list. Each row shows the bank name with the card's last
 * four digits, a checkbox tied to isSelect, and a divider under every row except the last.
 */
package com.pellatia.wsjc.life.me.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.life.me.bean.BankCardBean
import com.pellatia.wsjc.me.R

class MeSelectBankPopAdapter(data: MutableList<BankCardBean>) :
    BaseQuickAdapter<BankCardBean, BaseViewHolder>(R.layout.adapter_select_bank_num_item, data) {

    override fun convert(holder: BaseViewHolder, item: BankCardBean) {
        val bankName = item.bankName
        // takeLast(4) on "6222021234567890" gives "7890". A null card leaves banNum null, which
        // the template prints as "null".
        val banNum = item.bankCard?.takeLast(4)

        holder.setText(R.id.tv_bankname,"$bankName ($banNum)")
        holder.getView<CheckBox>(R.id.cb_bank).isChecked = item.isSelect

        // The divider shows at every position below the last data index: with 3 cards, rows 0 and
        // 1 show it and row 2 hides it.
        val lastFlag = holder.bindingAdapterPosition < defItemCount -1
        holder.setVisible(R.id.iv_line,lastFlag)
    }
}
