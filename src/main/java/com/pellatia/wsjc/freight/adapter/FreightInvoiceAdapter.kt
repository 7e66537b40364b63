/*
 * Lists invoice photo responses. The first three rows get a title built from a fixed label plus
 * createTime, and each row's photo URL is loaded into its image view with Glide.
 */
package com.pellatia.wsjc.freight.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellatia.wsjc.freight.R
import com.pellatia.wsjc.freight.bean.resp.InvoicePhotoResp

class FreightInvoiceAdapter : BaseQuickAdapter<InvoicePhotoResp, BaseViewHolder>(R.layout.layout_freight_invoice_item) {

    override fun convert(helper: BaseViewHolder, invoicePhotoResp: InvoicePhotoResp) {
        // Only the first three rows get a title; later rows have their title cleared.
        if (helper.adapterPosition == 0) {
            helper.setText(R.id.tv_order_title, "回单一 ${invoicePhotoResp.createTime}")
            // The divider line is hidden for the first row and shown for rows 1 and 2.
            helper.setVisible(R.id.view_line, false)
        } else if (helper.adapterPosition == 1) {
            helper.setText(R.id.tv_order_title, "回单二 ${invoicePhotoResp.createTime}")
            helper.setVisible(R.id.view_line, true)
        } else if (helper.adapterPosition == 2) {
            helper.setVisible(R.id.view_line, true)
            helper.setText(R.id.tv_order_title, "回单三 ${invoicePhotoResp.createTime}")
        } else {
            // Holders are recycled, so rows from index 3 onward clear both the title and the line.
            // Without this, such a row could keep the title of an earlier row.
            helper.setText(R.id.tv_order_title, "")
            helper.setVisible(R.id.view_line, false)
        }
        // Loads url as a bitmap while skipping both the disk cache and the memory cache, so the
        // image is fetched from its source on every bind.
        Glide.with(mContext).asBitmap()
                .load(invoicePhotoResp.url)
                .apply(RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true))
                .into(helper.getView<ImageView>(R.id.iv_order_invoice))
    }
}
