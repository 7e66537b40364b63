/*
 * Shows a generic dialog with an optional title, message, confirm button and cancel button, and
 * reports button taps through an OnButtonClickListener. Each of the four parts is hidden when its
 * text is empty. Instances are meant to come from showDialog. showDialog
 * builds the arguments Bundle, attaches the listener and keeps the fragment in a companion field
 * so that cancel() can close it later. The lifecycle then runs in order: initDatas reads the
 * arguments, onStart styles the window, and onActivityCreated fills and wires the views.
 */
package com.pellatia.wsjc.security.center.mvp.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper
import com.pellatia.business2.mvp.model.BasePassengerModel
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsjc.security.center.inter.OnButtonClickListener
import com.pellatia.wsjc.security.center.mvp.presenter.SecurityPresenter
import com.pellatia.wsutils.DensityUtil

import kotlinx.android.synthetic.main.security_adapter_dialog_pub_base.*

class SecurityCommonDialogFragment : BaseDialogFragment<BasePassengerModel, SecurityPresenter>() {
    // These fields are public and mutable, but initDatas overwrites all four from the arguments
    // whenever a Bundle is present.
    var mTitle: String = ""
    var mSubTitle: String = ""
    var mBtnOK: String = ""
    var mBtnCancel: String = ""
    var mOnBtnClickListener: OnButtonClickListener? = null

    override fun initView() {

    }

    override fun getLayoutId(): Int {
        return R.layout.security_adapter_dialog_pub_base
    }

    override fun onStart() {
        super.onStart()
        // Unlike SecurityAuthInfoDialogFragment, this throws if there is no dialog or window, and
        // it leaves the dialog cancelable.
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ContextCompat.getDrawable(activity!!, R.color.transparent))
        window.setWindowAnimations(R.style.businessAnimUpDown)
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        val layoutParams = window.attributes
        // The sizing matches the auth-info dialog: screen width minus 40dp, with the height
        // wrapping the content.
        layoutParams.width = dm.widthPixels - DensityUtil.dp2px(activity, 40f)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mFragment === this) {
            mFragment = null
        }
    }

    override fun initDatas() {
        val bundle = arguments
        bundle?.let {
            mTitle = it.getString(TITLE, "")
            mSubTitle = it.getString(SUBTITLE, "")
            mBtnOK = it.getString(BTN_OK, "")
            mBtnCancel = it.getString(BTN_CANCEL, "")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // An empty string hides a part completely with GONE. For example, passing "" as mBtnCancel
        // leaves a dialog with one button.
        tv_title.visibility = if (mTitle.isEmpty()) View.GONE else View.VISIBLE
        tv_msg.visibility = if (mSubTitle.isEmpty()) View.GONE else View.VISIBLE
        tv_ok.visibility = if (mBtnOK.isEmpty()) View.GONE else View.VISIBLE
        tv_cancel.visibility = if (mBtnCancel.isEmpty()) View.GONE else View.VISIBLE
        tv_title.text = mTitle
        tv_msg.text = mSubTitle
        tv_ok.text = mBtnOK
        tv_cancel.text = mBtnCancel

        tv_ok.setOnClickListener { v ->
            //埋点
            WsDataAutoTrackHelper.trackViewOnClick(v)

            // The listener is told before dismissal. With no listener the button just closes the
            // dialog.
            if (mOnBtnClickListener != null)
                mOnBtnClickListener!!.onConfirm()
            //取消dialog
            dismiss()
        }

        tv_cancel.setOnClickListener { v ->
            //埋点
            WsDataAutoTrackHelper.trackViewOnClick(v)

            if (mOnBtnClickListener != null)
                mOnBtnClickListener!!.onCancel()
            dismiss()
        }
    }

    /**
     * description 设置监听信息
     */
    fun setOnBtnClickListener(onBtnClickListener: OnButtonClickListener?) {
        // A null argument is ignored, so this never clears a listener that is already set.
        if (onBtnClickListener != null) {
            mOnBtnClickListener = onBtnClickListener
        }
    }

    companion object {
        /**
         * Holds only the most recently shown instance, and each showDialog call replaces it.
         */
        private var mFragment: SecurityCommonDialogFragment? = null

        const val TITLE = "TITLE"
        const val SUBTITLE = "SUBTITLE"
        const val BTN_OK = "BTN_OK"
        const val BTN_CANCEL = "BTN_CANCEL"

        fun showDialog(
            fragmentManager: FragmentManager,
            mTitle: String,
            mSubTitle: String,
            mBtnOK: String,
            mBtnCancel: String,
            onBtnClickListener: OnButtonClickListener? = null
        ) {
            mFragment = SecurityCommonDialogFragment()
            val bundle = Bundle()
            bundle.putString(TITLE, mTitle)
            bundle.putString(SUBTITLE, mSubTitle)
            bundle.putString(BTN_OK, mBtnOK)
            bundle.putString(BTN_CANCEL, mBtnCancel)
            mFragment?.arguments = bundle
            mFragment?.setOnBtnClickListener(onBtnClickListener)
            mFragment?.show(fragmentManager, "share")
        }

        /**
         * Dismisses the last dialog shown through showDialog, if any, and drops the reference.
         * Earlier instances are not tracked, and a second call does nothing.
         */
        fun cancel() {
            mFragment?.dismiss()
            mFragment = null
        }
    }
}
