/*
 * Binds each ConfigResp.ContextData item to a row by loading its url into the ivGoods image, with
 * defaultId as the fallback drawable, and by copying its text into a title view when the row
 * layout has one.
 */
package com.pellatia.wsjc.life.home.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.life.bean.ConfigResp
import com.pellatia.wsjc.life.home.R

class CubeChildAdapter(layoutResId:Int,data:MutableList<ConfigResp.ContextData>,var defaultId:Int = R.drawable.bg_default_r12): BaseQuickAdapter<ConfigResp.ContextData, BaseViewHolder>(layoutResId,data) {

    override fun convert(helper: BaseViewHolder, item: ConfigResp.ContextData) {

        val url = item.url
        ImageUtils.loadImage(helper.getView<ImageView>(R.id.ivGoods),url,defaultId)
        // The safe call skips the title step when the row layout has no view with that id.
        helper.itemView.findViewById<TextView>(R.id.title)?.let {
            it.text = item.text.toString()
        }
    }
}
