/*
 * Binds each ChargeDetail row to the charge-details layout, showing the charge name and a
 * yen-prefixed amount formatted by StandardDataUtils.
 */
package com.pellatia.wsjc.freight.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellatia.wsjc.freight.R
import com.pellatia.wsjc.freight.bean.resp.ChargeDetail
import com.pellatia.wsutils.StandardDataUtils

class ChargeDetailsAdapter : BaseQuickAdapter<ChargeDetail, BaseViewHolder>(R.layout.layout_charge_details_item) {
    override fun convert(helper: BaseViewHolder, item: ChargeDetail) {
        // The amount is converted to Double and passed to standardPrice with a first argument of
        // 1. Because of the !! operators, a row whose chareAmount is null throws
        // NullPointerException when it is bound.
        val chargeMoney = if (item.chareAmount!! > 0) "¥${StandardDataUtils.standardPrice(1, item.chareAmount!!.toDouble())}" else "¥${StandardDataUtils.standardPrice(1, item.chareAmount!!.toDouble())}"
        helper.setText(R.id.tv_charge_name, item.chargeName)
                .setText(R.id.tv_charge_amount, chargeMoney)
    }
}
