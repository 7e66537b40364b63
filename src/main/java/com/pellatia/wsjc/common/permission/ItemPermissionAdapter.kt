/*
 * Builds each list row in code and fills it from a list of PermissionBean. A row is a white
 * horizontal LinearLayout holding a TextView followed by an ImageView, sized from one dimension
 * resource. onCreateViewHolder adds the two children in a fixed order, and the holder's init reads
 * them back by index, so the two must change together. onBindViewHolder writes the reason text and
 * the icon for the row's position.
 */
package com.pellatia.wsjc.common.permission

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView

import com.pellatia.ws_resources.R

class ItemPermissionAdapter(val listData: List<PermissionBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val linearLayout = LinearLayout(parent.context)
        linearLayout.setVerticalGravity(Gravity.CENTER_VERTICAL)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.setBackgroundColor(Color.WHITE)
        // This is the row height in pixels and sizes everything else: if it resolves to 80, the
        // icon is 40 by 40 and both children get a left padding of 8.
        val with =
            parent.context.resources.getDimension(R.dimen.wsresx80).toInt()
        linearLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            with
        )
        val textview = TextView(parent.context)
        val icon = ImageView(parent.context)
        icon.layoutParams =
            ViewGroup.LayoutParams(with / 2, with / 2)
        icon.setPadding(with / 10, 0, 0, 0)
        textview.setTextColor(Color.BLACK)
        textview.textSize = 14f
        textview.setPadding(with / 10, 0, 0, 0)
        linearLayout.addView(textview)
        linearLayout.addView(icon)
        return TestViewHolder1(linearLayout)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns TestViewHolder1, so this check only guards against
        // foreign holders.
        if (holder is TestViewHolder1) {
            holder.textView?.text = listData[position].reason
            holder.icon?.setImageResource(listData[position].icon)
        }
    }

    class TestViewHolder1(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView? = null
        var icon: ImageView? = null

        init {
            //itemView就是ViewHolder中的那个layout
            if (itemView is LinearLayout) {
                // Index 0 must be the TextView and index 1 the ImageView, matching the addView
                // order, or the cast throws; a non-LinearLayout row leaves both null and binding
                // then does nothing.
                textView = itemView[0] as TextView
                icon = itemView[1] as ImageView
            }
        }
    }
}
