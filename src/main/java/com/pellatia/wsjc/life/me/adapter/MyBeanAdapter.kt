/*
 * Fills one ItemView per MyBean using the layout id supplied by the caller, and that layout must
 * contain a view with id item.
 */
package com.pellatia.wsjc.life.me.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.base.BaseAdapter
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.lib_uikit.widget.ItemView
import com.pellatia.wsjc.life.me.bean.MyBean
import com.pellatia.wsjc.me.R

class MyBeanAdapter(layoutResId: Int, _viewModel: BaseAdapterViewModel<MyBean>) :
    BaseAdapter<MyBean>(layoutResId, _viewModel) {
    override fun convert(helper: BaseViewHolder, item: MyBean) {
        val itemV = helper.getView<ItemView>(R.id.item)
        // Only a non-null icon is applied; a null icon leaves the ItemView's icon as it was.
        item.icon?.let {
            itemV.setIconRes(it)
        }
        itemV.setLeftText(item.name)
        itemV.setRightText(item.content)
    }
}
