/*
 * Shows a confirmation dialog with three text lines and an optional error line, and forwards taps
 * on its left and right buttons to an OnButtonClickListener. showDialog is the entry point: it
 * stores the listener on the fragment, packs the four strings into the arguments Bundle and shows
 * the fragment. initDatas copies the arguments into fields, onStart styles and sizes the window,
 * and onActivityCreated writes the fields into the views and wires the buttons. The listener is
 * kept only in a field, not in the arguments.
 */
package com.pellatia.wsjc.security.center.mvp.ui.dialog

import android.os.Bundle
import android.text.TextUtils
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

import kotlinx.android.synthetic.main.security_dialogfragment_auth_info.*

class SecurityAuthInfoDialogFragment :
    BaseDialogFragment<BasePassengerModel, SecurityPresenter>() {

    private var btnClickListener: OnButtonClickListener? = null
    // All four fields start empty, so a missing Bundle or a missing key leaves the matching view
    // blank.
    private var name = ""
    private var idCard = ""
    private var validityDate = ""
    private var errText = ""

    fun setButtonClickListener(onButtonClickListener: OnButtonClickListener?) {
        btnClickListener = onButtonClickListener
    }

    override fun initView() {

    }

    override fun getLayoutId(): Int {
        return R.layout.security_dialogfragment_auth_info
    }

    override fun onStart() {
        super.onStart()
        // If there is no dialog, no window styling is done. setCancelable(false) stops the back
        // key from closing the dialog, so only the two buttons dismiss it.
        val window = dialog?.window ?: return
        dialog?.setCancelable(false)
        window.setBackgroundDrawable(ContextCompat.getDrawable(activity!!, R.color.transparent))
        //设置动画对话框出现和消失动画
        window.setWindowAnimations(R.style.businessAnimUpDown)
        val dm = DisplayMetrics()
        //获取屏幕大小
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val layoutParams = window.attributes
        //设置dialog的宽度为屏幕宽度减去40dp
        layoutParams.width = dm.widthPixels - DensityUtil.dp2px(activity, 40f)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
    }

    override fun initDatas() {
        val bundle = arguments
        bundle?.let {
            // getString with a default returns "" when the key is missing or its value is null,
            // and showDialog may store null strings.
            name = it.getString(NAME, "")
            idCard = it.getString(ID_CARD, "")
            validityDate = it.getString(VALIDITY_DATE, "")
            errText = it.getString(ERR_TEXT, "")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        tv_name.text = name
        tv_id_card.text = idCard
        tv_date.text = validityDate
        // INVISIBLE rather than GONE keeps the error line's space, so the dialog is the same
        // height with or without an error.
        tv_error.visibility = if (TextUtils.isEmpty(errText)) View.INVISIBLE else View.VISIBLE
        tv_error.text = errText

        tv_btn_left.setOnClickListener {
            WsDataAutoTrackHelper.trackViewOnClick(it)
            // The listener is called before dismiss. With a null listener the button only closes
            // the dialog.
            btnClickListener?.onCancel()
            dismiss()
        }
        tv_btn_right.setOnClickListener {
            WsDataAutoTrackHelper.trackViewOnClick(it)
            btnClickListener?.onConfirm()
            dismiss()
        }
    }

    companion object {
        private const val NAME = "NAME"
        private const val ID_CARD = "ID_CARD"
        private const val VALIDITY_DATE = "VALIDITY_DATE"
        private const val ERR_TEXT = "ERR_TEXT"

        fun showDialog(
            fragmentManager: FragmentManager,
            name: String?,
            idCard: String?,
            validityDate: String?,
            errText: String?,
            onButtonClickListener: OnButtonClickListener? = null
        ) {
            val fragment = SecurityAuthInfoDialogFragment()
            fragment.setButtonClickListener(onButtonClickListener)
            val bundle = Bundle()
            bundle.putString(NAME, name)
            bundle.putString(ID_CARD, idCard)
            bundle.putString(VALIDITY_DATE, validityDate)
            bundle.putString(ERR_TEXT, errText)
            fragment.arguments = bundle
            // Both dialog fragments in this package are shown under the same tag.
            fragment.show(fragmentManager, "share")
        }


    }
}
