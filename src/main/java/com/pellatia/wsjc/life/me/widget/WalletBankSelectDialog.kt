package com.pellatia.wsjc.life.me.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellatia.wsjc.life.me.adapter.MeSelectBankPopAdapter
import com.pellatia.wsjc.life.me.bean.BankCardBean
import com.pellatia.wsjc.me.databinding.ViewMeBankSelectPopBinding

/** The withdrawal's bank card choice, raised from the bottom; a tapped card is marked and reported. */
class WalletBankSelectDialog(activity: Activity) : PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private val binding = ViewMeBankSelectPopBinding.inflate(activity.layoutInflater)
    private val adapter = MeSelectBankPopAdapter(mutableListOf())
    private var listener: BankInfoSelectListener? = null

    init {
        contentView = binding.root
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0xFFFFFFFF.toInt()))
        binding.bankRecycle.layoutManager = LinearLayoutManager(activity)
        binding.bankRecycle.adapter = adapter
        binding.ivClose.setOnClickListener { dismiss() }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { i, bean -> bean.isSelect = i == position }
            adapter.notifyDataSetChanged()
            listener?.bankSelectResult(adapter.data[position])
            dismiss()
        }
    }

    fun updateInitBankData(list: MutableList<BankCardBean>) {
        adapter.setList(list)
    }

    fun setOnBankSelectListener(listener: BankInfoSelectListener) {
        this.listener = listener
    }

    fun showPop(window: Window) {
        showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    interface BankInfoSelectListener {
        fun bankSelectResult(result: BankCardBean)
    }
}
