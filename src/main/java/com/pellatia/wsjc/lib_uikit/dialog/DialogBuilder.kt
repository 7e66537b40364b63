package com.pellatia.wsjc.lib_uikit.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.pellatia.wsjc.lib_uikit.R

/**
 * A dialog put together by its caller: an optional title, the caller's view, and a cancel and an
 * OK button (OK runs the caller's action, then closes the dialog).
 */
class DialogBuilder(context: Context) : Dialog(context, R.style.Dialog) {

    private val density = context.resources.displayMetrics.density
    private val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
    }
    private val tvTitle = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 16f
        setTextColor(Color.parseColor("#191919"))
        visibility = View.GONE
        val p = (16 * density).toInt()
        setPadding(p, p, p, p / 2)
    }
    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val tvCancel = button("取消", "#666666")
    private val tvOk = button("确认", "#FF450C")
    private var gravity = Gravity.CENTER

    init {
        root.addView(tvTitle)
        root.addView(content)
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.addView(tvCancel, LinearLayout.LayoutParams(0, (48 * density).toInt(), 1f))
        buttons.addView(tvOk, LinearLayout.LayoutParams(0, (48 * density).toInt(), 1f))
        root.addView(buttons)
        tvCancel.setOnClickListener { dismiss() }
        tvOk.setOnClickListener { dismiss() }
        setContentView(root)
    }

    private fun button(text: String, color: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 15f
        setTextColor(Color.parseColor(color))
    }

    fun setTitle(title: String?): DialogBuilder {
        tvTitle.text = title
        tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun addChildView(view: View): DialogBuilder {
        content.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return this
    }

    fun setGravity(gravity: Int): DialogBuilder {
        this.gravity = gravity
        return this
    }

    fun setBackGround(@DrawableRes background: Int): DialogBuilder {
        root.setBackgroundResource(background)
        return this
    }

    fun setWindowAnimations(@StyleRes animations: Int): DialogBuilder {
        window?.setWindowAnimations(animations)
        return this
    }

    fun setOk(ok: String = "确认", listener: (View) -> Unit): DialogBuilder {
        tvOk.text = ok
        tvOk.setOnClickListener {
            listener.invoke(it)
            dismiss()
        }
        return this
    }

    override fun show() {
        window?.let {
            val params: WindowManager.LayoutParams = it.attributes
            params.gravity = gravity
            params.width = if (gravity == Gravity.BOTTOM) WindowManager.LayoutParams.MATCH_PARENT else (300 * density).toInt()
            it.attributes = params
        }
        super.show()
    }
}
