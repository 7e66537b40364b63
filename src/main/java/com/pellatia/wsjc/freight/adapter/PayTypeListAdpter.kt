/*
 * Shows payment methods, each with an icon, a name, an optional remark and a selection icon. A
 * divider separates every row except the last one in the list given to the constructor.
 */
package com.pellatia.wsjc.freight.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellatia.wsjc.freight.R
import com.pellatia.wsjc.freight.bean.PayTypeListBean

class PayTypeListAdpter(mContext: Context?, data: List<PayTypeListBean>?) :
        BaseQuickAdapter<PayTypeListBean, BaseViewHolder>(R.layout.layout_pay_type_item, data) {

    private var list: List<PayTypeListBean>? = ArrayList()

    /**
     * Sets the inherited mContext from the constructor argument and keeps the data reference for
     * the last-row check.
     */
    init {
        this.mContext = mContext
        this.list = data
    }

    override fun convert(helper: BaseViewHolder, item: PayTypeListBean) {

        // payTypeResource is a drawable resource id, resolved against mContext.
        helper.setImageDrawable(R.id.item_img_pay_type, ContextCompat.getDrawable(mContext, item.payTypeResource))
        helper.setText(R.id.item_txt_pay_type_name, item.payTypeName)

        // The divider is shown unless this row is the last one in list. With three entries, for
        // example, positions 0 and 1 show it and position 2 hides it.
        helper.setGone(R.id.item_view_line, helper.layoutPosition != list!!.size - 1)//list最后一项不显示底下的虚线

        //添加提示语句
        if (!TextUtils.isEmpty(item.remark)) {
            helper.setGone(R.id.item_txt_pay_remark, true)
            helper.setGone(R.id.item_img_pay_remark, true)
        } else {
            helper.setGone(R.id.item_txt_pay_remark, false)
            helper.setGone(R.id.item_img_pay_remark, false)
        }
        helper.setText(R.id.item_txt_pay_remark, item.remark)

        //==添加选择框==
        val selectedItem = helper.itemView.findViewById<ImageView>(R.id.item_img_pay_type_select)

        // The entry whose payTypeName is exactly 更多支付 gets no selection icon. Every other entry
        // shows the checked or unchecked image according to isSelect, and that image is reset on
        // every bind.
        if (TextUtils.equals(item.payTypeName, "更多支付")) {
            selectedItem.visibility = View.GONE

        } else {
            selectedItem.visibility = View.VISIBLE
            if (item.isSelect) {
                selectedItem.setImageResource(R.mipmap.icon_checkedbox)
            } else {
                selectedItem.setImageResource(R.mipmap.icon_uncheckbox)
            }
        }
    }

}
