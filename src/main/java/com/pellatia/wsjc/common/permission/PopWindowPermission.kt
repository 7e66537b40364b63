/*
 * Shows a full-width popup of wrapping height whose content is a vertical RecyclerView with
 * dividers, listing PermissionBean rows through ItemPermissionAdapter. The constructor builds the
 * view and, when the context is a LifecycleOwner, dismisses the popup on that owner's ON_DESTROY.
 * setData needs initView to have assigned recyclerView, and it swaps in a new adapter on each
 * call.
 */
package com.pellatia.wsjc.common.permission

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PopWindowPermission(context: Context) : PopupWindow(context) {
    private var view: View? = null
    private lateinit var recyclerView: RecyclerView

    init {
        // Any other context gets no automatic dismiss, so the caller must close the popup itself.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    //移除PopWindow;
                    dismiss()
                }
            })
        }
        initView(context)
    }

    private fun initView(context: Context) {
        recyclerView = RecyclerView(context)
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        contentView = recyclerView
        isOutsideTouchable = false
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Together with isOutsideTouchable being false, this keeps outside taps from closing the
        // popup; it stays until dismiss() is called.
        isFocusable = false
        val dw = ColorDrawable(0)
        //ColorDrawable拥有颜色  dw默认透明色值为0
        setBackgroundDrawable(dw)
    }


    fun setData(list:List<PermissionBean>){
        val adapter = ItemPermissionAdapter(list)
        recyclerView.adapter = adapter
    }
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
    }
}
