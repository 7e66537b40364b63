/*
 * Fills rows for special-column entries from the security center response, picking which views to
 * bind by the layout id given at construction. The horizontal layout shows a title and image, and
 * the column layout adds a subtitle taken from the entry's description. Both load the icon URL
 * through ImageUtils.glide, passing the same grey rounded drawable resource.
 */
package com.pellatia.wsjc.security.center.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellatia.passenger_adapter.widget.RoundImageView
import com.pellatia.middleware.security.bean.SecurityCenterResp
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsutils.ImageUtils

class SecurityColumnsAdapter(
    val list: MutableList<SecurityCenterResp.SpecialColumn>,
    val layout: Int
) : BaseQuickAdapter<SecurityCenterResp.SpecialColumn, BaseViewHolder>(layout, list) {

    override fun convert(helper: BaseViewHolder, item: SecurityCenterResp.SpecialColumn?) {
        // A null item binds nothing, so a recycled row keeps whatever it showed before.
        item?.let {
            if (layout == R.layout.security_item_column_horizontal) {
                helper.setText(R.id.tv_title, it.name)
                helper.getView<RoundImageView>(R.id.iv_img).let { img ->
                    ImageUtils.glide(
                        it.iconUrl,
                        img,
                        intArrayOf(R.drawable.security_bg_r8_eeeeee)
                    )
                }
            } else if (layout == R.layout.security_item_security_column) {
                helper.setText(R.id.tv_title, it.name)
                helper.setText(R.id.tv_subtitle, it.describe)
                // This layout uses riv_img rather than iv_img, so the two layouts declare
                // different image ids.
                helper.getView<RoundImageView>(R.id.riv_img).let { img ->
                    ImageUtils.glide(
                        it.iconUrl,
                        img,
                        intArrayOf(R.drawable.security_bg_r8_eeeeee)
                    )
                }
            }
        }
    }
}
