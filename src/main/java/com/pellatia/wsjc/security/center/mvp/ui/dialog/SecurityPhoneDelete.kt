/*
 * Shows a bottom sheet with two buttons. Cancel dismisses the sheet, and delete reports the action
 * to a listener without closing the sheet. onStart clears the sheet background and opens the sheet
 * fully expanded.
 */
package com.pellatia.wsjc.security.center.mvp.ui.dialog

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper
import com.pellatia.business2.mvp.model.BasePassengerModel
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetDialog
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetFragment
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsjc.security.center.inter.OnManageListener
import com.pellatia.wsjc.security.center.mvp.presenter.SecurityPresenter

class SecurityPhoneDelete(var mListener: OnManageListener? = null) : BaseBottomSheetFragment<BasePassengerModel, SecurityPresenter>() {
    override fun getLayoutId(): Int = R.layout.security_dialogfragment_delect

    override fun initView() {
        rootView.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            WsDataAutoTrackHelper.trackViewOnClick(it)
            dismiss()
        }

        // Uses the constructor listener when one is set, and otherwise the host activity if it
        // implements OnManageListener. If neither exists, the tap is only tracked. This handler
        // never dismisses the sheet.
        rootView.findViewById<Button>(R.id.btn_delete).setOnClickListener {
            WsDataAutoTrackHelper.trackViewOnClick(it)
            (mListener ?: activity as? OnManageListener)?.onDelete()
        }
    }

    override fun onStart() {
        super.onStart()
        // Returns early when no dialog exists yet, which leaves the default sheet styling in
        // place.
        val dialog = dialog as BaseBottomSheetDialog? ?: return
        // Finds the sheet container by the material design_bottom_sheet id and skips the rest of
        // the setup if it is missing.
        val bottomSheet =
            dialog.delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
                ?: return
        bottomSheet.setBackgroundResource(android.R.color.transparent)
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)

        // Open fully expanded and never stop at the collapsed state.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Back presses and outside taps that cancel the dialog also run dismiss() on the fragment.
        dialog.setOnCancelListener { dismiss() }
    }

    override fun initDatas() {

    }
}
