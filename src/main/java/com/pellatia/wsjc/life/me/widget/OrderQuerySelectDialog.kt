package com.pellatia.wsjc.life.me.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellatia.wsjc.life.me.adapter.OrderQueryLabelAdapter
import com.pellatia.wsjc.life.me.bean.resp.OrderQueryLabelResp
import com.pellatia.wsjc.me.databinding.ViewLayoutOrderQueryDialogBinding

/**
 * The order filter dropped below the order tabs: one row of labels per module; OK reports the
 * choice, reset clears it, the shade below closes it.
 */
class OrderQuerySelectDialog(activity: Activity) : PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {

    private val binding = ViewLayoutOrderQueryDialogBinding.inflate(activity.layoutInflater)
    private val adapter = OrderQueryLabelAdapter()
    private var listener: OrderQuerySelectListener? = null

    init {
        contentView = binding.root
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0x66000000))
        binding.rvQueryLabel.layoutManager = LinearLayoutManager(activity)
        binding.rvQueryLabel.adapter = adapter
        binding.tvOk.setOnClickListener {
            listener?.onQuerySelectedResult()
            dismiss()
        }
        binding.tvReset.setOnClickListener {
            adapter.data.forEach { group -> group.labels?.forEach { it.isSelected = false } }
            adapter.notifyDataSetChanged()
        }
        binding.layoutBottom.setOnClickListener { dismiss() }
    }

    fun setData(list: MutableList<OrderQueryLabelResp.QueryLabel>) {
        adapter.setList(list)
    }

    fun setOnOrderQuerySelectListener(listener: OrderQuerySelectListener) {
        this.listener = listener
    }

    fun showPop(window: Window, anchor: View) {
        showAsDropDown(anchor)
    }

    interface OrderQuerySelectListener {
        fun onQuerySelectedResult()
    }
}
