/*
 * Binds security tool entries into one of three row styles, chosen by the layout id given at
 * construction. The inspection row shows a name with a status icon. The grid cell shows a name and
 * icon. The linear row shows a title, subtitle, state badge and icon. Every style reads the same
 * fields: isOpen equal to 1 marks the safe state, and moduleType 999 turns off the status display.
 * Any other layout id binds nothing.
 */
package com.pellatia.wsjc.security.center.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pellatia.middleware.security.bean.SecurityCenterResp
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsutils.ImageUtils

class SecurityToolsAdapter(
    val list: MutableList<SecurityCenterResp.SecurityTool>,
    val layout: Int
) : BaseQuickAdapter<SecurityCenterResp.SecurityTool, BaseViewHolder>(layout, list) {

    override fun convert(helper: BaseViewHolder, item: SecurityCenterResp.SecurityTool?) {
        item?.let {
            if (layout == R.layout.security_item_tool_inspection) {
                helper.getView<TextView>(R.id.tv_tool).let { tv ->
                    tv.text = it.moduleName?:""
                    // Type 999 entries get no status icon. Other entries show the safety icon when
                    // isOpen is 1 and the danger icon for any other value.
                    if (it.moduleType != 999){
                        if (it.isOpen == 1) {
                            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                mContext.resources.getDrawable(R.drawable.security_ic_safety),
                                null
                            )
                        } else {
                            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                mContext.resources.getDrawable(R.drawable.security_ic_danger),
                                null
                            )
                        }
                    } else {
                        // Clearing all compound drawables stops a recycled row from keeping the
                        // previous entry's icon.
                        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    }

                }
            } else if (layout == R.layout.security_item_tool_grid) {
                helper.setText(R.id.tv_tool_name, it.moduleName)
                helper.getView<ImageView>(R.id.iv_icon).let { iv ->
                    ImageUtils.glide(
                        it.iconUrl,
                        iv,
                        intArrayOf(R.drawable.security_bg_oval_eeeeee)
                    )
                }
            } else if (layout == R.layout.security_item_tool_linear) {
                helper.setText(R.id.tv_title, it.moduleName)
                helper.setText(R.id.tv_subtitle, it.describe)
                helper.getView<TextView>(R.id.tv_state).let { tv ->
                    tv.text = it.showTitle
                    // The badge is hidden for type 999, but its text and colours are still set, so
                    // a reused view shows the right styling when the entry type changes.
                    tv.visibility = if (it.moduleType == 999) View.GONE else View.VISIBLE
                    // An isOpen of exactly 1 picks the safety background and colour pair; 0 or any
                    // other value picks the danger pair.
                    if (it.isOpen == 1) {
                        tv.setBackgroundResource(R.drawable.security_bg_tool_state_safety)
                        tv.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.security_color_text_safety
                            )
                        )
                    } else {
                        tv.setBackgroundResource(R.drawable.security_bg_tool_state_danger)
                        tv.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.security_color_text_danger
                            )
                        )
                    }
                }
                helper.getView<ImageView>(R.id.iv_icon).let { iv ->
                    ImageUtils.glide(
                        it.iconUrl,
                        iv,
                        intArrayOf(R.drawable.security_bg_oval_eeeeee)
                    )
                }
            }
        }
    }
}
