/*
 * Binds each wallet withdrawal record to a list row: the bank name with the card's last four
 * characters, the amount formatted through StandardDataUtils with a yuan suffix, the withdrawal
 * time, and a status label. The label's text and color both come from the integer status. getDesc
 * and getTextColor map the same codes separately, so a new status needs an entry in both.
 */
package com.pellatia.wsjc.life.me.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.base.BaseAdapter
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.utils.StandardDataUtils
import com.pellatia.wsjc.life.me.bean.MeWalletRecord
import com.pellatia.wsjc.me.R

class MeWalletRecordAdapter(_viewModel: BaseAdapterViewModel<MeWalletRecord>) : BaseAdapter<MeWalletRecord>(
    R.layout.adapter_wallet_record_item, _viewModel) {


    override fun convert(helper: BaseViewHolder, item: MeWalletRecord) {
        val status = item.status
        val bankCard = item.bankCard
        // takeLast(4) returns the whole string when the card number is shorter than four
        // characters, so "12" stays "12".
        val substring = bankCard?.takeLast(4)
        helper.setText(R.id.tv_bankname, item.bankName + "(" + substring + ")")
            .setText(R.id.tv_monery, StandardDataUtils.standardPrice(1, item.amount) + "元")
            .setText(R.id.tv_create_time, item.withdrawTime)
            .setText(R.id.tv_status_msg, getDesc(status))
            .setTextColor(R.id.tv_status_msg, ContextCompat.getColor(context,getTextColor(status)))

    }

    /**
     * Maps a status code to a color resource id, which convert resolves through ContextCompat;
     * null and unlisted codes fall back to wsres_color_FF450C.
     */
    private fun getTextColor(status: Int?): Int {
        return when (status) {
            1 -> R.color.wsres_color_FF450C
            2 -> R.color.wsres_color_00BB8A
            3 -> R.color.wsres_color_FF0A35
            4 -> R.color.wsres_color_FF450C
            8 -> R.color.wsres_color_FF0A35
            7 -> R.color.wsres_color_00BB8A
            6 -> R.color.wsres_color_FF0A35
            5 -> R.color.wsres_color_FF450C
            else -> R.color.wsres_color_FF450C
        }
    }

    /**
     * Null and unlisted codes get the fallback label, and codes 1 and 5 share the same label.
     */
    private fun getDesc(status: Int?): String {
        return when (status) {
            1 -> "待审核"
            3 -> "审核不通过"
            2 -> "审核通过"
            8 -> "提现失败"
            7 -> "提现成功"
            4 -> "待打款"
            6 -> "解冻"
            5 -> "待审核"
            else -> {
                "未知"
            }
        }
    }

}
