/*
 * Shows one saved address per row: name, phone, the joined address, and a default tag.
 */
package com.pellatia.wsjc.life.me.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.base.BaseAdapter
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.life.me.bean.resp.MeAddressResp
import com.pellatia.wsjc.me.R

class MeAddressAdapter(_viewModel: BaseAdapterViewModel<MeAddressResp.AddressData>) : BaseAdapter<MeAddressResp.AddressData>(R.layout.adapter_meaddress_item, _viewModel) {
    override fun convert(helper: BaseViewHolder, item: MeAddressResp.AddressData) {
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_phone, item.mobile)
        // The two parts are joined with no separator, so the region must end where the detail
        // begins.
        helper.setText(R.id.tvAddress, item.address + item.detailAddress)
        // setVisible(false) keeps the tag's space, so rows stay aligned.
        helper.setVisible(R.id.tv_default,item.isDefault == 1)
    }
}
