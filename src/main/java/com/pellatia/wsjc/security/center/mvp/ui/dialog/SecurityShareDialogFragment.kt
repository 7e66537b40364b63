/*
 * Shows a dialog with a title, a subtitle and a single button that only closes it, all three taken
 * from fragment arguments. showDialog packs the strings into a Bundle, initDatas copies them into
 * the fields, and onActivityCreated writes the fields into the views. The texts shown are whatever
 * the fields hold when onActivityCreated runs. onStart styles the window: transparent background,
 * up-down animation, and nearly full screen width.
 */
package com.pellatia.wsjc.security.center.mvp.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper
import com.pellatia.business2.mvp.model.BasePassengerModel
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsjc.security.center.mvp.presenter.SecurityPresenter
import com.pellatia.wsutils.DensityUtil

class SecurityShareDialogFragment : BaseDialogFragment<BasePassengerModel, SecurityPresenter>() {

    /**
     * These fields stay empty until initDatas reads the arguments, and they also stay empty when a
     * key is absent.
     */
    var mTitle = ""
    var mSubTitle = ""
    var mBtnContent = ""

    companion object {
        const val TITLE = "TITLE"
        const val SUBTITLE = "SUBTITLE"
        const val BTN_TEXT = "BTN_TEXT"
        /**
         * Shows the dialog under the tag "share" without checking for an instance already showing
         * under that tag.
         */
        fun showDialog(fragmentManager: FragmentManager, mTitle: String, mSubTitle: String, mBtnText: String) {
            val dialog = SecurityShareDialogFragment()
            val bundle = Bundle()
            bundle.putString(TITLE, mTitle)
            bundle.putString(SUBTITLE, mSubTitle)
            bundle.putString(BTN_TEXT, mBtnText)
            dialog.arguments = bundle
            dialog.show(fragmentManager, "share")
        }
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets only the layout's own background show.
        dialog!!.window!!.setBackgroundDrawable(
            ContextCompat.getDrawable(
                activity!!,
                R.color.transparent
            )
        )
        dialog!!.window!!.setWindowAnimations(R.style.businessAnimUpDown)
        // Width is the screen width minus 40dp converted to pixels by DensityUtil. For example, a
        // 1080 px screen at 3 px per dp gives 1080 − 120 = 960 px.
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        val lp = dialog!!.window!!.attributes
        lp.width = dm.widthPixels - DensityUtil.dp2px(getActivity(), 40f)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back is the step that applies the new width and height to the
        // window.
        dialog!!.window!!.attributes = lp
    }

    override fun getLayoutId(): Int = R.layout.security_dialogfragment_share

    override fun initView() {
    }

    override fun initDatas() {
        // With no arguments, all three fields keep their empty defaults.
        arguments?.let {
            mTitle = it.getString(TITLE, "")
            mSubTitle = it.getString(SUBTITLE, "")
            mBtnContent = it.getString(BTN_TEXT, "")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view!!.findViewById<TextView>(R.id.tv_title).text = mTitle
        view!!.findViewById<TextView>(R.id.tv_subtitle).text = mSubTitle
        view!!.findViewById<TextView>(R.id.tv_right).text = mBtnContent
        // The button only closes the dialog and reports nothing back to the caller.
        view!!.findViewById<TextView>(R.id.tv_right).setOnClickListener {
            WsDataAutoTrackHelper.trackViewOnClick(it)
            dismiss()
        }
    }
}
