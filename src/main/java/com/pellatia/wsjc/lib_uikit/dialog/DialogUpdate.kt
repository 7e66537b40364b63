/*
 * Shows an update prompt dialog that switches between two panels: a content panel with the
 * version, change-list lines and cancel/OK buttons, and a download panel with a progress bar,
 * percentage and size text. The constructor inflates the binding and sizes the window, so every
 * setter can be called straight after construction, and each setter returns the same instance so
 * calls chain. startDownload and resetDownload toggle which panel is visible, while setProgress
 * and setProgressSize refresh the download panel. When the context is a LifecycleOwner, the dialog
 * dismisses itself once that owner is destroyed.
 */
package com.pellatia.wsjc.lib_uikit.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pellatia.wsjc.lib_uikit.R
import com.pellatia.wsjc.lib_uikit.databinding.DialogUpdateBinding
import com.pellatia.wsjc.lib_uikit.mediumStyle
import java.math.BigDecimal

class DialogUpdate : Dialog {
    /**
     * Button labels; OK_DOWNLOAD is the default label used by setOk.
     */
    val OK_DOWNLOAD = "\u7acb\u5373\u66f4\u65b0"
    val OK_INSTALL = "\u70b9\u51fb\u5b89\u88c5"

    private lateinit var binding: DialogUpdateBinding

    /**
     * Uses the library's Dialog style; the auto-dismiss hook is only added when the context itself
     * is a LifecycleOwner, otherwise the caller must dismiss it.
     */
    constructor(context: Context) : super(context, R.style.Dialog) {
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        this@DialogUpdate.dismiss()
                    }
                }

            })
        }
        initView()
    }

    private fun initView() {
        binding = DialogUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Neither outside taps nor the back key close this dialog, so it closes only through the
        // buttons or an explicit dismiss call.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Both buttons dismiss by default; the dismiss property is already set here because
        // property initializers run before the constructor body calls initView.
        binding.tvCancel.setOnClickListener(dismiss)
        binding.tvOk.setOnClickListener(dismiss)
        binding.tvCancel?.mediumStyle()
        binding.tvOk?.mediumStyle()
        window?.let {
            val lp = it.attributes
            // Fixed size from dimension resources; zero decor padding and a transparent window
            // background let the inflated layout's own shape fill the window.
            lp.width = context.resources.getDimension(R.dimen.wsresx300).toInt()
            lp.height = context.resources.getDimension(R.dimen.wsresx400).toInt()
            val padding = 0
            it.decorView.setPadding(padding, padding, padding, padding)
            it.attributes = lp
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * 只显示一个按钮
     */
    fun setSingleButton(): DialogUpdate {
        binding.tvCancel.visibility = View.GONE
        binding.tvOk.visibility = View.VISIBLE
        return this
    }

    /**
     * 开始下载
     */
    fun startDownload(): DialogUpdate {
        binding.layoutContent.visibility = View.GONE
        binding.rlUpdate.visibility = View.VISIBLE
        return this
    }

    /**
     * 重置
     */
    fun resetDownload(): DialogUpdate {
        binding.layoutContent.visibility = View.VISIBLE
        binding.rlUpdate.visibility = View.GONE
        return this
    }

    /**
     * 设置进度
     */
    fun setProgress(progress: Int): DialogUpdate {
        binding.tvProgress.text = "$progress%"
        binding.progressBar.progress = progress
        return this
    }

    /**
     * Example: 524288 and 1572864 bytes give 512.00KB/1.50MB; any value under 1000 formats as
     * empty text, so the defaults 0 and 0 show only the slash.
     */
    fun setProgressSize(downloadSize: Long = 0L, totalSize: Long = 0L): DialogUpdate {
        binding.tvSize.text = "${getFormatSize(downloadSize.toDouble(), false)}/${
            getFormatSize(
                totalSize.toDouble(),
                false
            )
        }"
        return this
    }

    /**
     * 转换文件大小
     *
     */
    fun getFormatSize(size: Double, needByte: Boolean): String {
        // Divides by 1024 once per unit step while the next division would stay at or above 1,
        // then rounds to two decimals half-up (mode 4). Example with needByte false: 1572864
        // becomes 1536 KB, then 1.5 MB; 1.5/1024 is below 1, so the result is 1.50MB. With
        // needByte true, values under 1 give empty text and values under 1000 give whole bytes,
        // e.g. 500 gives 500B. Values from 1000 to 1023 still show below 1, e.g. 1000 gives
        // 0.98KB.
        var fileSize = size
        if (needByte) {
            if (fileSize < 1) return ""
            if (fileSize < 1000) return fileSize.toInt().toString() + "B"
        } else {
            if (fileSize < 1000) return ""
        }
        fileSize /= 1024.toDouble()
        if (fileSize / 1024 >= 1) {
            fileSize /= 1024.toDouble()
            if (fileSize / 1024 >= 1) {
                fileSize /= 1024.toDouble()
                if (fileSize / 1024 >= 1) {
                    var result4 = BigDecimal(fileSize / 1024)
                    return result4.setScale(2, 4).toPlainString() + "TB"
                } else {
                    var result3 = BigDecimal(fileSize.toString())
                    return result3.setScale(2, 4).toPlainString() + "GB"
                }
            } else {
                var result1 = BigDecimal(fileSize.toString())
                return result1.setScale(2, 4).toPlainString() + "MB"
            }
        } else {
            var result4 = BigDecimal(fileSize.toString())
            return result4.setScale(2, 4).toPlainString() + "KB"
        }
    }

    /**
     * 类型String 内容如下:
     * 更新内容：\n1.吃饭睡觉\n2.玩儿玩\n3.啊吧啊吧啊吧啊吧啊吧啊吧
     */
    fun setContent(msg: String): DialogUpdate {
        // An empty message hides the list but keeps its space (INVISIBLE) and leaves any earlier
        // lines in place.
        if (TextUtils.isEmpty(msg)) {
            binding.layoutMsg.visibility = View.INVISIBLE
        } else {
            // Clearing first keeps repeated calls from stacking old lines.
            binding.layoutMsg.removeAllViews()
            binding.layoutMsg.visibility = View.VISIBLE
            var split = ArrayList<String>()
            // Splits on the two-character text of a backslash followed by n, as in the sample
            // above, not on a real line break; for example 1.a\n2.b becomes two rows.
            if (msg.contains("\\n")) {
                split = ArrayList(msg.split("\\n"))
            } else {
                split.add(msg)
            }
            for (item in split) {
                // Each part gets its own TextView inflated from dialog_update_msg; the cast
                // requires that layout's root to be a TextView.
                val v: TextView = View.inflate(context, R.layout.dialog_update_msg, null) as TextView
                v.text = item
                binding.layoutMsg.addView(v)
            }

        }
        return this
    }

    /**
     * 设置版本
     */
    fun setVersion(version: String?): DialogUpdate {
        binding.tvVersion.text = version
        return this
    }

    /**
     * 设置取消操作
     */
    fun setCancel(cancel: String = "\u53d6\u6d88", listener: View.OnClickListener = dismiss): DialogUpdate {
        binding.tvCancel.text = cancel
        binding.tvCancel.setOnClickListener(listener)
        return this
    }

    /**
     * 设置确定操作
     */
    fun setOk(isSingle: Boolean = false, ok: String = OK_DOWNLOAD, listener: View.OnClickListener = dismiss): DialogUpdate {
        // isSingle hides the cancel button through setSingleButton before the label and listener
        // are applied.
        if (isSingle) {
            setSingleButton()
        }
        binding.tvOk.text = ok;
        binding.tvOk.setOnClickListener(listener)
        return this
    }

    /**
     * 设置确定文本
     */
    fun setOkText(ok: String): DialogUpdate {
        binding.tvOk.text = ok;
        return this
    }

    /**
     * 获取确定文本
     */
    fun getOkText(): String {
        return binding.tvOk.text.toString();
    }

    /**
     * Shared listener that both buttons use at first and that setCancel and setOk fall back to by
     * default.
     */
    private val dismiss = View.OnClickListener {
        this@DialogUpdate.dismiss()
    }
}
