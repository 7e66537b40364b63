/*
 * Fills one account row: the type name, today's remaining withdrawal count, the unsettled amount
 * as "¥" plus a formatted price, and the settled amount as a price text sized by wsresx16.
 */
package com.pellatia.wsjc.life.me.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.base.BaseAdapter
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.utils.StandardDataUtils
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.life.me.bean.AccountInfoBean
import com.pellatia.wsjc.me.R

class MeAccountInfoAdapter(_viewModel: BaseAdapterViewModel<AccountInfoBean>): BaseAdapter<AccountInfoBean>(R.layout.adapter_me_account_item,_viewModel){
    override fun convert(holder: BaseViewHolder, item: AccountInfoBean) {
        holder.setText(R.id.tv_account_type,item.accountTypeName)
            .setText(R.id.tv_withDrawNum,"今日可提现${item.todayLeftWithdrawCount}次数")
            .setText(R.id.tv_wait_monery,"¥" + StandardDataUtils.standardPrice(1,item.personalAgencyUnsettledAmount))
            .setText(R.id.tv_monery,StrUtils.getPriceText(item.personalAgencySettledAmount,R.dimen.wsresx16))
    }
}
