/*
 * Shows a modal result dialog and reports which of its two buttons was pressed through
 * ResultListener; limitAuth picks the message and the main button text. onCreate inflates the
 * layout, sizes the window to the screen, wires the buttons and then sets the texts. initView and
 * initData look up views with findViewById, so they must run after setContentView.
 */
package com.pellatia.wsjc.security.center.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsutils.Utils

class RealNameResultDialog(
    private val mContext: Context, private val limitAuth: Int,
    private val resultListener: ResultListener?
) : Dialog(mContext, R.style.dialog_style) {
    private var height = 0
    private var width = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(mContext, R.layout.security_dialog_face_result, null)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        getDisplay()
        initView(view)
        initData()
    }

    /**
     * 获取屏幕宽和高
     */
    private fun getDisplay() {
        val dm = DisplayMetrics()
        val manager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        //获取屏幕大小
        manager.defaultDisplay.getMetrics(dm)
        height = dm.heightPixels
        width = dm.widthPixels
        //设置dialog的宽度为屏幕宽度的0.9倍
        window!!.attributes.width = (width * 0.9).toInt()
    }

    private fun initView(view: View) {
        findViewById<TextView>(R.id.tv_start_to).setOnClickListener { v ->
            WsDataAutoTrackHelper.trackViewOnClick(v)
            // A click is dropped when Utils.enableClick() returns false. Otherwise the dialog is
            // dismissed before the listener is told, and with a null listener the tap only closes
            // the dialog.
            if (!Utils.enableClick()) return@setOnClickListener
            dismiss()
            if (resultListener != null) resultListener.onNext()
        }

        findViewById<TextView>(R.id.tv_close).setOnClickListener { v ->
            WsDataAutoTrackHelper.trackViewOnClick(v)
            if (!Utils.enableClick()) return@setOnClickListener
            dismiss()
            if (resultListener != null) resultListener.onClose()
        }
    }

    private fun initData() {
        // Only the values 1 and 2 change the texts. Any other value keeps the texts defined in the
        // layout.
        if (limitAuth == 1) {
            (findViewById<View>(R.id.tv_auth_message) as TextView).text =
                "请确保身份证信息与人脸验证信息一致"
            (findViewById<View>(R.id.tv_start_to) as TextView).text =
                "重新验证"
        } else if (limitAuth == 2) {
            (findViewById<View>(R.id.tv_auth_message) as TextView).text =
                "您今天已超过验证次数上限，请明天再尝试验证，如有疑问请联系客服"
            (findViewById<View>(R.id.tv_start_to) as TextView).text =
                "联系客服"
        }
    }

    /**
     * Callbacks the owner receives after the dialog is dismissed: onNext for the main button and
     * onClose for the close button.
     */
    interface ResultListener {
        fun onNext()
        fun onClose()
    }

}
