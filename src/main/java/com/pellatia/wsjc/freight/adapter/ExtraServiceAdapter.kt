/*
 * Shows each ExtraServiceBean as a name, a parenthesized description and a check box whose state
 * comes from isSelect. Check-box toggles are forwarded to a single listener as a position plus the
 * checked state. The adapter never writes isSelect back itself. If the listener does not update
 * the item, the next rebind restores the old checked state.
 */
package com.pellatia.wsjc.freight.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellatia.wsjc.freight.R
import com.pellatia.wsjc.freight.bean.ExtraServiceBean
import com.pellatia.wsjc.freight.ui.callback.OnCheckedServiceChangeListener

class ExtraServiceAdapter(layoutResId: Int,data:ArrayList<ExtraServiceBean>?)
    : BaseQuickAdapter<ExtraServiceBean, BaseViewHolder>(layoutResId,data) {

    /**
     * Stays null until setOnCheckedServiceChangeListener is called.
     */
    private var mOnCheckedChangeListener: OnCheckedServiceChangeListener? = null

    override fun convert(helper: BaseViewHolder, item: ExtraServiceBean) {

        helper.setText(R.id.tv_extra_name,item.specName)
            .setText(R.id.tv_extra_desc,"（"+item.specDesc+"）")
            .setChecked(R.id.cb_extra_box,item.isSelect)
        val cbEstraBox = helper.getView<CheckBox>(R.id.cb_extra_box)
        // A new listener is attached on every bind. It reads helper.adapterPosition at the moment
        // of the toggle, so the receiver must look the item up by that position. A listener has to
        // be registered before any box changes, or the !! throws.
        cbEstraBox.setOnCheckedChangeListener { buttonView, isChecked ->
            mOnCheckedChangeListener!!.onCheckedChanged(helper.adapterPosition,isChecked)
        }
    }

    fun setOnCheckedServiceChangeListener(mOnCheckedServiceChangeListener: OnCheckedServiceChangeListener) {
        mOnCheckedChangeListener = mOnCheckedServiceChangeListener
    }
}
