/*
 * Binds emergency contacts into list rows, showing each name and phone number masked through
 * SecurityUtils. Rows are filled only when the adapter was built with the contacts item layout.
 */
package com.pellatia.wsjc.security.center.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellatia.middleware.security.bean.EmergencyContactsInfo
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsjc.security.center.utils.SecurityUtils

class ManageContactAdapter(list: MutableList<EmergencyContactsInfo>, var mLayout: Int) :
    BaseQuickAdapter<EmergencyContactsInfo, BaseViewHolder>(mLayout, list) {

    override fun convert(helper: BaseViewHolder, item: EmergencyContactsInfo?) {
        if (mLayout == R.layout.security_item_contacts){
            // A null item or name sets null text, which empties the view instead of leaving a
            // recycled row's old name.
            helper.getView<TextView>(R.id.name).text = item?.linkmanName?.let { SecurityUtils.getInstance().hideAllButFirst(it) };
            helper.getView<TextView>(R.id.number).text = item?.linkmanPhone?.let { SecurityUtils.getInstance().hideMiddleDigits(it) };
        }
    }
}
