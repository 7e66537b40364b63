/*
 * Binds ConfigResp.ContextData items to rows that show an image stretched to cubeLineHeight, an
 * optional title and an optional price label. StrUtils builds the price text from item.price. The
 * label is shown only when that text is non-empty. It takes its color from item.textColor and gets
 * a rounded background from item.textBg when those hold valid colors.
 */
package com.pellatia.wsjc.life.home.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.life.bean.ConfigResp
import com.pellatia.wsjc.life.home.R

class CubeLineAdapter(layoutResId:Int,data:MutableList<ConfigResp.ContextData>,var defaultId:Int = R.drawable.bg_default_r12, val cubeLineHeight:Float): BaseQuickAdapter<ConfigResp.ContextData, BaseViewHolder>(layoutResId,data) {

    override fun convert(helper: BaseViewHolder, item: ConfigResp.ContextData) {
        val imageView = helper.getView<ImageView>(R.id.ivGoods)
        // defaultId is passed as both drawable arguments of loadImage.
        ImageUtils.loadImage(imageView,item.url,defaultId,defaultId)
        val layoutParams = imageView.layoutParams
        // The height is written into the image's existing layout params, and toInt truncates:
        // 120.7f becomes 120 px.
        layoutParams.height=cubeLineHeight.toInt()

        helper.itemView.findViewById<TextView>(R.id.title)?.let {
            it.text = item.text.toString()
        }

        helper.itemView.findViewById<TextView>(R.id.price)?.let {
            val priceText = StrUtils.getPriceText(item.price,R.dimen.wsresx11,R.dimen.wsresx16,true)
            // An empty price text sets the label to GONE, so it takes no space in the row.
            if (!TextUtils.isEmpty(priceText)){
                it.visibility = View.VISIBLE
                it.text = priceText
                if (StrUtils.isValidColor(item.textColor)){
                    it.setTextColor(Color.parseColor(item.textColor))
                    // The background is only checked inside the valid textColor branch, so a valid
                    // textBg with an invalid textColor leaves the label unstyled.
                    if (StrUtils.isValidColor(item.textBg)){
                        val drawable = GradientDrawable().apply {
                            run {
                                // A radius much larger than the label's height rounds both ends
                                // into a pill shape.
                                cornerRadius = 999f
                                setColor(Color.parseColor(item.textBg))
                            }
                        }
                        it.background = drawable
                    }
                }

            }else {
                it.visibility = View.GONE

            }
        }
    }
}
