/*
 * A two-type list adapter. Items whose itemType is 0 show a year header, and items whose itemType
 * is 1 show an order card with its time, addresses, status and a pay button. Each type is tied to
 * its own layout in init, and convert chooses which fields to fill from the same itemType.
 */
package com.pellatia.wsjc.freight.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellatia.wsjc.freight.R
import com.pellatia.wsjc.freight.bean.resp.FreightTravelListResp
import com.pellatia.wsutils.StringUtils

class FreightTravelListAdapter(data: List<FreightTravelListResp?>?)
    : BaseMultiItemQuickAdapter<FreightTravelListResp, BaseViewHolder>(data) {

    /**
     * Each TYPE constant is mapped to the layout that is inflated for items reporting that
     * itemType.
     */
    init {
        addItemType(TYPE0, R.layout.layout_item_travle_view);
        addItemType(TYPE1, R.layout.layout_item_order_list)

    }


    override fun getItemView(layoutResId: Int, parent: ViewGroup): View {
        return super.getItemView(layoutResId, parent)
    }


    override fun convert(helper: BaseViewHolder, item: FreightTravelListResp?) {
        // For a null item, itemType is null and matches neither branch, so the row stays exactly
        // as it was inflated or recycled.
        when (item?.itemType) {
            TYPE0 -> {
                helper.setText(R.id.iv_travle_date, StringUtils.isEmptys(item.year))
            }

            TYPE1 -> {
                // The item cannot be null here, because a null item has no itemType and would not
                // reach this branch.
                val bookingTime = item!!.bookingTime
                bookingTime?.let {
                    // A bookingTime longer than 18 characters loses its last three characters, so
                    // a 19-character value shows as 16. Shorter values are shown unchanged. A null
                    // bookingTime leaves tv_time as it was.
                    if (bookingTime.length > 18) {
                        val trimmedTime = bookingTime.substring(0, bookingTime.length - 3)
                        helper.setText(R.id.tv_time, trimmedTime)
                    } else {
                        helper.setText(R.id.tv_time, bookingTime)
                    }
                }
                helper.setText(R.id.tv_start_location, StringUtils.isEmptys(item.loadingAddress))
                helper.setText(R.id.tv_end_location, StringUtils.isEmptys(item.receiptAddress))
                helper.setText(R.id.tv_typle, "快运")
                helper.setText(R.id.tv_statu, item.statusDesc)
                // The status text uses wsres_color_999999 when isFinishOrClose is true and
                // wsres_color_FEAD16 otherwise. The color is set on every bind, so a recycled row
                // never keeps the other state's color.
                val textColors = if (item.isFinishOrClose) ContextCompat.getColor(mContext,R.color.wsres_color_999999) else
                    ContextCompat.getColor(mContext, R.color.wsres_color_FEAD16)
                helper.setTextColor(R.id.tv_statu,textColors)
                // Routes taps on tv_pay to the adapter's child-click callback. Only rows of type 1
                // register this.
                helper.addOnClickListener(R.id.tv_pay)

            }
        }
    }

    /**
     * These values must equal the itemType that the response objects report; any other type gets
     * no layout from init.
     */
    companion object {
        private const val TYPE0 = 0
        private const val TYPE1 = 1

    }


}
