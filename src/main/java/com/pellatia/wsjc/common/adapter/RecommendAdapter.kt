/*
 * Binds one recommended goods item into a list row. It sets the title and image, then the optional
 * thematic, tag and marketing labels and the review, rating and sales figures, then the final
 * price and a struck-through original price. A click opens the item's H5 detail page in
 * WebActivity. Rows are recycled, so each branch sets visibility and clears old content explicitly
 * instead of relying on layout defaults.
 */
package com.pellatia.wsjc.common.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.pellatia.wsjc.common.activity.WebActivity
import com.pellatia.wsjc.common.base.BaseAdapter
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.bean.RecommendResp.GoodsData
import com.pellatia.wsjc.common.global.Const
import com.pellatia.wsjc.common.ktx.setOnShakeClickListener
import com.pellatia.wsutils.ActivityUtil
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.lib_common.R

class RecommendAdapter(layoutResId: Int, _viewModel : BaseAdapterViewModel<GoodsData>)
    : BaseAdapter<GoodsData>(layoutResId, _viewModel) {
    /**
     * Runs on every bind of a row, so it must overwrite all state a previous item may have left in
     * the recycled views.
     */
    override fun convert(helper: BaseViewHolder, item: GoodsData) {
        helper.setText(R.id.tv_title, item.name)
        ImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_goods),item.url, R.drawable.bg_default_r12)
        val skuLable = item.skuLable
        // With no skuLable, the label, tag and statistics views are hidden.
        if (null!=skuLable){
            //专题标签
            val tvDiy = helper.getView<TextView>(R.id.tv_diy)
            if (null != skuLable.thematicLabel) {
                tvDiy.visibility = View.VISIBLE
                tvDiy.text = skuLable.thematicLabel!!.subjectLabel

            } else {
                tvDiy.visibility = View.GONE
            }
            //tag
            val flexBoxLabel = helper.getView<FlexboxLayout>(R.id.flex_box_label)
            if (null != skuLable.goodsTagList) {
                // A recycled row still holds the previous item's tag chips, so without this call
                // the chips would pile up with each rebind.
                flexBoxLabel.removeAllViews()
                flexBoxLabel.visibility = View.VISIBLE
                skuLable.goodsTagList?.let {
                    for (tag in skuLable.goodsTagList!!) {
                        // A new chip view is inflated per tag on every bind, so bind cost grows
                        // with the length of goodsTagList.
                        val goodsLabel = View.inflate(context, R.layout.item_goods_label, null)
                        val title = goodsLabel.findViewById<TextView>(R.id.title)
                        title.text = tag.tagName
                        flexBoxLabel.addView(goodsLabel)
                    }
                }

            } else {
                flexBoxLabel.visibility = View.GONE
            }
            //展示跟营销有关的标签信息
            val flexBoxCoupon = helper.getView<FlexboxLayout>(R.id.flex_box_coupon)
            if (null != skuLable.markIngLabel) {
                // Cleared for the same reason as the tag box: the old item's coupon chips would
                // otherwise remain.
                flexBoxCoupon.removeAllViews()
                flexBoxCoupon.visibility = View.VISIBLE
                skuLable.markIngLabel?.let {
                    for (tag in skuLable.markIngLabel!!) {
                        val goodsLabel = View.inflate(context, R.layout.item_goods_coupon, null)
                        val title = goodsLabel.findViewById<TextView>(R.id.title)
                        title.text = tag.label
                        flexBoxCoupon.addView(goodsLabel)
                    }
                }

            } else {
                flexBoxCoupon.visibility = View.GONE
            }
            //展示基础信息 例如评价,点赞,销量
            val tvComment = helper.getView<TextView>(R.id.tv_comment)
            val tvFavorable = helper.getView<TextView>(R.id.tv_favorable)
            val tvBuyNumber = helper.getView<TextView>(R.id.tv_buy_number)
            // The texts are reset so that the emptiness checks below see only the current item's
            // baseLabel. For example, an item with no salesVolume shown after one with "1k" would
            // otherwise keep showing "1k".
            tvComment.text = ""
            tvFavorable.text = ""
            tvBuyNumber.text = ""
            skuLable.baseLabel?.let {
                //评价
                val comment = it.comment
                if (null != comment) {
                    tvComment.text = comment
                }
                //点赞率
                val applauseRate = it.applauseRate
                if (null != applauseRate) {
                    tvFavorable.text = applauseRate
                }

                //销量
                val salesVolume = it.salesVolume
                if (null != salesVolume) {
                    tvBuyNumber.text = salesVolume
                }
            }
            // Visibility is derived from the text, so a non-null but empty string hides the view
            // just as null does.
            tvComment.visibility = if (tvComment.text.isEmpty()) View.GONE else View.VISIBLE

            tvFavorable.visibility = if (tvFavorable.text.isEmpty()) View.GONE else View.VISIBLE
            //分隔线
            val lineFavorable = helper.itemView.findViewById<View>(R.id.view_favorable)
            lineFavorable?.visibility = if (tvFavorable.text.isEmpty()) View.GONE else View.VISIBLE

            tvBuyNumber.visibility = if (tvBuyNumber.text.isEmpty()) View.GONE else View.VISIBLE
            //分隔线
            val lineBuy = helper.itemView.findViewById<View>(R.id.view_buy_number)
            lineBuy?.visibility = if (tvBuyNumber.text.isEmpty()) View.GONE else View.VISIBLE
        } else {
            // Every view and divider that the labelled branch may have shown is hidden here, so a
            // recycled row never keeps stale labels.
            helper.getView<TextView>(R.id.tv_diy).visibility = View.GONE
            helper.getView<FlexboxLayout>(R.id.flex_box_label).visibility = View.GONE
            helper.getView<FlexboxLayout>(R.id.flex_box_coupon).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_comment).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_favorable).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_buy_number).visibility = View.GONE
            helper.itemView.findViewById<View>(R.id.view_favorable)?.visibility = View.GONE
            helper.itemView.findViewById<View>(R.id.view_buy_number)?.visibility = View.GONE
        }

        val priceCoupon = StrUtils.getPriceText(item.finalPrice, R.dimen.wsresx11)
        helper.setText(R.id.tv_price_coupon,priceCoupon)
        // The ?. call folds the missing-skuLable case into the hidden branch, and the final price
        // above is set either way.
        if (skuLable?.couponLable != null) {
            //优惠券标签
            helper.getView<TextView>(R.id.tv_price_title).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_price_title).visibility = View.GONE
        }
        //原价
        val priceRaw = StrUtils.getPriceText(item.price, R.dimen.wsresx10, R.dimen.wsresx11)
        val tvPriceRaw = helper.getView<TextView>(R.id.tv_price_raw)
        // The original price is shown only when it differs from the final price. For example,
        // finalPrice 89 and price 99 shows 99 struck through, while equal prices leave the text
        // empty.
        if (item.finalPrice != item.price) {
            tvPriceRaw.setText(priceRaw)
            // The assignment replaces all paint flags, including the anti-alias flag, which is why
            // the next line turns anti-aliasing back on.
            tvPriceRaw.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
            tvPriceRaw.paint.isAntiAlias = true // 设置抗锯齿
        } else {
            tvPriceRaw.text = ""
        }

        // The listener is set again on each bind so it captures the current item's id. For id 42
        // it starts WebActivity with INTENT_URL set to BASE_HOST_H5 followed by
        // "/spudetail?id=42&naviHidden=1".
        helper.itemView.setOnShakeClickListener {
            ActivityUtil.create(context).put("INTENT_URL",Const.BASE_HOST_H5+"/spudetail?id="+item.id+"&naviHidden=1").go(WebActivity::class.java).start()
        }


    }

}
