/*
 * Binds each string item into the view with id item of the row layout; DateManager creates one
 * such adapter per picker column.
 */
package com.pellatia.wsjc.lib_uikit.dialog.date

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.lib_uikit.R

class DateAdapter(layoutResId: Int, list: ArrayList<String> = arrayListOf()) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, list) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.item, item)
    }
}
