/*
 * Lists frequent contacts. Each row shows a display name, the phone, its location in parentheses,
 * and a default tag for defaultStatus 1. Swiping is disabled on the row whose mobile matches the
 * logged-in user's.
 */
package com.pellatia.wsjc.life.me.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.base.BaseAdapter
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout
import com.pellatia.wsjc.life.me.bean.resp.MeTopContactResp
import com.pellatia.wsjc.me.R

class MeTopContactAdapter(_viewModel: BaseAdapterViewModel<MeTopContactResp.MeTopContact>) : BaseAdapter<MeTopContactResp.MeTopContact>(R.layout.adapter_topcontact_item,_viewModel) {

    override fun convert(helper: BaseViewHolder, item: MeTopContactResp.MeTopContact) {
        helper.setText(R.id.tv_name, nickName(item.nickName,item.mobile))
            .setText(R.id.tv_phone, item.mobile)
            .setText(R.id.tv_desc, "(" + item.mobileLocation + ")")
            .setGone(R.id.tv_default,item.defaultStatus != 1)
            .getView<SwipeMenuLayout>(R.id.swipe_menuLayout)
            .setSwipeEnable(item.mobile != DeviceManager.getUserBaseInfo().mobile)
    }

    /**
     * An empty nickname becomes "本人" for the user's own number and "暂无备注" otherwise. A non-empty
     * nickname is returned unchanged.
     */
    private fun nickName(nickName: String,mobile:String): String{
        return if (nickName.isEmpty()){
            if (mobile == DeviceManager.getUserBaseInfo().mobile) "本人" else "暂无备注"
        }else{
            nickName
        }
    }

}
