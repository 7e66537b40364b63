/*
 * Binds each tab to the item_tab layout, choosing which views show and which icon each image view
 * loads. The first position is handled apart: when selected it shows only the large image,
 * otherwise the title and small icon. Later positions switch the small icon between activeIcon and
 * defaultIcon by selection. Every item gets its title.
 */
package com.pellatia.wsjc.life.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.base.BaseAdapter
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.life.main.R
import com.pellatia.wsjc.life.main.bean.TabResp

class TabAdapter(viewModel: BaseAdapterViewModel<TabResp.TabData>)
    : BaseAdapter<TabResp.TabData>(R.layout.item_tab, viewModel) {

    override fun convert(helper: BaseViewHolder, item: TabResp.TabData) {
        val tvTabTitle = helper.getView<TextView>(R.id.tvTabTitle)
        val ivTab = helper.getView<ImageView>(R.id.ivTab)
        val ivTabBig = helper.getView<ImageView>(R.id.ivTabBig)
        if (getItemPosition(item) == 0) {
            ImageUtils.loadImageNoDefault(
                ivTabBig,
                if (item.isScrolled && item.upIcon.isNotEmpty()) {
                    item.upIcon
                } else {
                    item.activeIcon
                }, R.mipmap.ic_tab_default
            )
            if (item.isSelect) {
                tvTabTitle.visibility = View.GONE
                ivTab.visibility = View.GONE
                ivTabBig.visibility = View.VISIBLE
            } else {
                tvTabTitle.visibility = View.VISIBLE
                ivTab.visibility = View.VISIBLE
                ivTabBig.visibility = View.GONE
            }
            // The first tab's small icon always loads defaultIcon, since it is visible only while
            // unselected.
            ImageUtils.loadImageNoDefault(ivTab, item.defaultIcon, R.mipmap.ic_tab_default)
        } else {
            if (item.isSelect) {
                ImageUtils.loadImageNoDefault(ivTab, item.activeIcon, R.mipmap.ic_tab_default)
            } else {
                ImageUtils.loadImageNoDefault(ivTab, item.defaultIcon, R.mipmap.ic_tab_default)
            }
        }
        tvTabTitle.text = item.title
    }
}
