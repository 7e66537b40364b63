/*
 * A FrameLayout that inflates a single status panel (icon, message and an optional retry button)
 * as its child and switches it between loading, empty, error and no-network states over the page.
 * The panel is inflated during construction. show makes both this container and the panel visible,
 * and hide makes only the panel INVISIBLE. showLayout chains show, setIcon, setHint and
 * setOnRetryListener, so the retry button is set up only once the panel is visible. The error and
 * no-network helpers ask ConnectivityManager, which is fetched lazily and kept in manager, to
 * choose the message and the visibility.
 */
package com.pellatia.wsjc.lib_uikit.widget

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pellatia.wsjc.lib_uikit.R

/**
 * 项目中的状态提示的封装使用的View
 */
class StatusLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {
    /**
     * 主要的页面
     */
    private var mainLayout: ViewGroup? = null

    private var textView: TextView? = null
    private var retryView: TextView? = null
    private var lottieView: ImageView? = null

    private var listener: OnClickListener? = null
    /**
     * This is public and filled on first use by connectivityManager, so a value assigned from
     * outside is used as is.
     */
    var manager: ConnectivityManager? = null

    /**
     * init runs before the secondary constructor's body, so lottieView and textView already exist
     * when that body sets the starting icon and hint.
     */
    init {
        initLayout()
    }

    /**
     * id is a drawable resource, and a null text becomes an empty hint.
     */
    constructor(context: Context, id: Int, text: CharSequence?) : this(context) {

        //给布局设置一个默认的图标，不要让上去就是没图标
        val drawable = ContextCompat.getDrawable(context, id)
        lottieView?.setImageDrawable(drawable)
        //给布局设置一个默认的提示语
        textView?.text = text ?: ""
    }

    /**
     * 显示布局，主要是View.VISIBLE
     */
    fun show(): StatusLayout {
        // initLayout already ran in init, so this inflates again only if mainLayout is still null.
        if (mainLayout == null)
            initLayout()
        visibility = View.VISIBLE
        // The container is made visible before this early return because showNoNet may have set it
        // to GONE while the panel stayed visible.
        if (isShow()) return this
        mainLayout!!.visibility = View.VISIBLE
        return this
    }

    /**
     * 隐藏布局， 主要是View.INVISIBLE
     */
    fun hide(): StatusLayout {
        //这里需要提醒的是，如果是第一次进来，接口请求成功，可能不一定需要这个布局
        if (mainLayout == null || !isShow()) {
            return this
        }

        // INVISIBLE keeps the panel's space in the layout, and the container itself is left
        // visible.
        mainLayout!!.visibility = View.INVISIBLE
        return this
    }

    fun isShow(): Boolean {
        return mainLayout != null && mainLayout?.visibility == View.VISIBLE
    }

    /**
     * 设置显示的图标
     */
    fun setIcon(id: Int): StatusLayout {

        val drawable = ContextCompat.getDrawable(context, id)
        lottieView?.setImageDrawable(drawable)
        return this
    }

    fun setHint(text: CharSequence?): StatusLayout {
        textView?.text = text ?: ""
        return this
    }

    /**
     * color is a colour value, not a resource id, and it replaces the theme background set in
     * initLayout.
     */
    fun setBackground(color: Int): StatusLayout {
        if (mainLayout == null) {
            return this
        }
        mainLayout?.setBackgroundColor(color)
        return this
    }

    private fun initLayout() {
        val inflateView = LayoutInflater.from(context)
                .inflate(R.layout.widget_status_layout, this, false)
        mainLayout = inflateView as ViewGroup
        lottieView = mainLayout!!.findViewById(R.id.iv_status_icon)
        textView = mainLayout!!.findViewById(R.id.tv_status_msg)
        retryView = mainLayout!!.findViewById(R.id.tv_status_btn)
        //没有背景时，给内部的View设置主题的背景色，并设置为可点击
        if (mainLayout!!.background == null) {
            //来获取主题的背景
            val array = context.obtainStyledAttributes(intArrayOf(android.R.attr.windowBackground))
            // The panel has no background of its own, so it takes the theme's window background.
            // Being clickable, it keeps touches from reaching the views underneath.
            mainLayout!!.background = array.getDrawable(0)
            mainLayout!!.isClickable = true
            array.recycle()
        }

        addView(mainLayout)
    }

    /**
     * 显示：加载中
     */
    fun showLoading(hint: String = "加载中...") {
        show().setHint(hint)
    }

    /**
     * 显示：完成
     */
    fun showComplete() {
        if (!isShow()) return
        hide()
    }


    /**
     * 显示：无数据
     */
    fun showEmpty(): StatusLayout {
        val drawable = R.drawable.status_empty_ic
        return showLayout(drawable, "无数据", null, null)
    }


    /**
     * If the device is online, the whole container is set to GONE and the callback is not run.
     */
    fun showNoNet(hasNetCallback: () -> Unit = {}): StatusLayout {
        if (!isConnect()) {
            val drawable = R.mipmap.img_blank_network
            showLayout(
                drawable, "网络错误，请重试", null
            ) {
                // Each retry click checks the network again. While still offline, the click does
                // nothing.
                if (isConnect()) {
                    visibility = View.GONE
                    hasNetCallback()
                }
            }
            visibility = View.VISIBLE

        } else {
            visibility = View.GONE
        }
        return this
    }

    /**
     * 显示：出错
     */
    fun showError(listener: OnClickListener? = null): StatusLayout {
        // Both cases use the same icon and listener, and only the message changes. A null listener
        // hides the retry button.
        return when (isConnect()) {
            true -> {
                showLayout(
                    R.mipmap.img_blank_network, "请求出错，请重试", null,
                    listener
                )
            }

            false -> {
                showLayout(
                    R.mipmap.img_blank_network, "网络错误，请重试", null,
                    listener
                )
            }
        }

    }


    fun showLayout(
        drawableId: Int, hint: CharSequence?, btnText: CharSequence? = null, listener: OnClickListener? = null
    ): StatusLayout {
        // setOnRetryListener runs after show, so its isShow check sees the panel as visible.
        show().setIcon(drawableId).setHint(hint).setOnRetryListener(btnText, listener)
        return this
    }


    /**
     * 设置重试监听
     */
    private fun setOnRetryListener(
        btnText: CharSequence? = null, listener: OnClickListener? = null
    ) {
        this.listener = listener
        if (isShow()) {
            if (listener != null) {
                retryView?.setOnClickListener(listener)
                retryView?.visibility = View.VISIBLE
                // A null btnText keeps whatever text the button already has.
                if (btnText != null) {
                    retryView?.text = btnText
                }
            } else {
                retryView?.visibility = View.GONE
            }

        }
    }

    private val connectivityManager: ConnectivityManager?
        get() {
            if (manager == null) {
                manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            }
            return manager
        }


    /**
     * 判断网络是否连接
     */
    private fun isConnect(): Boolean {
        connectivityManager?.run {
            // Below Android Q, the legacy activeNetworkInfo is used, and any exception is logged
            // and counted as offline.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    val activeNetwork = activeNetworkInfo
                    activeNetwork?.run {
                        return this.isConnected
                    }
                } catch (ex: Exception) {
                    Log.d("isNetWorkEnable", "===================>  无法连接网络")
                }
                return false
            } else {
                // On Q and above, the device counts as online only when the active network has a
                // cellular, Wi-Fi or Ethernet transport. With no active network it counts as
                // offline.
                getNetworkCapabilities(activeNetwork)?.run {
                    return hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            }
            return false
        }
        // Reached only when no ConnectivityManager was available.
        return false
    }


}
