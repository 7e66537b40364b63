/*
 * Provides screen, status bar and navigation bar measurements, dp/px conversion and window styling
 * helpers, mostly read through the application from AppUtils unless an Activity or Context is
 * passed in. getDisplay fills the cached height, width and resolution fields on its first call,
 * and getWidth and getHeight call it when their cache is empty, so those three values stay fixed
 * after the first read, even after rotation. The other measuring methods query the display again
 * on every call. setStatusTextColor styles an activity's window: bar colours, layout flags and
 * icon appearance.
 */
package com.pellatia.wsjc.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.pellatia.wsjc.lib_base.R

import java.lang.reflect.Method

/**
 * view工具
 */
object ViewUtils {

    /**
     * Set once by getDisplay and never refreshed afterwards.
     */
    private var screenHeight: Int?=null;//手机屏幕高度
    private var screenWidth: Int?=null;//手机屏幕宽度
    private var screendisplay:String?=null//手机屏幕分辨率
    /**
     * Overwritten on each getNavigationBarHeight call, which still repeats the resource lookup
     * every time.
     */
    private var navigationHeight: Int=0//底部手机虚拟键盘高度
    /**
     * 获取手机屏幕分辨率
     */
    fun getDisplay(): String? {
        if (screendisplay == null) {
            val dm = DisplayMetrics()
            val wm = AppUtils.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(dm)
            screenHeight = dm.heightPixels
            screenWidth = dm.widthPixels
            // Puts the shorter side first so the string is the same in either orientation; e.g.
            // landscape height 1080, width 2340 gives "1080*2340".
            if (screenWidth!! < screenHeight!!) {
                screendisplay = dm.widthPixels.toString() + "*" + dm.heightPixels.toString()
            } else {
                screendisplay = dm.heightPixels.toString() + "*" + dm.widthPixels.toString()

            }
            return screendisplay
        }
        return screendisplay;
    }
    /**
     * 获取手机屏幕宽度
     */
    fun getWidth(): Int {
        if (screenWidth == null) {
            getDisplay()
            // getDisplay always assigns both dimensions, so the non-null assertion holds after it
            // returns.
            return screenWidth!!
        }
        return screenWidth!!;
    }
    /**
     * 获取手机屏幕高度
     */
    fun getHeight():Int{
        if(screenHeight==null){
            getDisplay()
            return screenHeight!!
        }
        return screenHeight!!
    }

    /**
     * 设置控件宽高
     * @param view 控件
     * @param width 宽
     * @param x 宽高比X
     * @param y 宽高比Y
     */
    fun setViewLayoutParams(view: View, width: Int, x: Float, y: Float) {
        // Height follows the x:y ratio and is truncated; e.g. width 300 with x 16, y 9 gives
        // 168.75, so 168.
        val height = (width * y / x).toInt()
        // The view must already have layout params; they are changed in place and reassigned so
        // the view applies the new size.
        val layoutParams = view.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(): Int {
        var result = 0
        // Looks up the platform dimension by name; an id of 0 means it was not found, and the
        // method then returns 0.
        val resourceId = AppUtils.getApplication().resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = AppUtils.getApplication().resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * 获取底部手机虚拟键盘的高度
     */
    fun getNavigationBarHeight():Int {
            val res = AppUtils.getApplication().resources
            val resourceId =res.getIdentifier("navigation_bar_height","dimen","android")
            navigationHeight=res.getDimensionPixelSize(resourceId)
            return navigationHeight
    }
    /**
     * 手机底部是否有虚拟键盘
     */
    fun checkDeviceHasNavigationBar(context: Context): Boolean {
        var hasNavigationBar = false
        val rs = context.resources
        // Starts from the platform config flag, staying false when the flag does not exist.
        val id = rs.getIdentifier("config_showNavigationBar", "bool", "android")
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id)
        }
        try {
            // Reads the qemu.hw.mainkeys system property by reflection: "1" forces false, "0"
            // forces true, and any other value or any exception keeps the config result.
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val m: Method = systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            if ("1" == navBarOverride) {
                hasNavigationBar = false
            } else if ("0" == navBarOverride) {
                hasNavigationBar = true
            }
        } catch (e: Exception) {
        }
        return hasNavigationBar
    }

    /**
     * 设置电池图标状态栏字体颜色和背景色
     * @param activity
     * @param useWhite 是否使用白色状态栏图标
     * @param statusBarColor 状态栏背景色
     * @param useFitsSystemWindows 是否不延伸到状态栏下方
     */
    fun setStatusTextColor(activity: Activity, useWhite: Boolean = false, statusBarColor: Int=R.color.transparent, useFitsSystemWindows :Boolean=true){
        val window = activity.window
        val decorView = activity.window.decorView
        // statusBarColor is a colour resource id, resolved here; the navigation bar is always set
        // to white.
        window.statusBarColor = ContextCompat.getColor(activity, statusBarColor)
        window.navigationBarColor = ContextCompat.getColor(activity, R.color.wsres_color_ffffff)
        // Assigning systemUiVisibility replaces any earlier flags; the fullscreen layout flag lets
        // content draw under the status bar.
        if (!useFitsSystemWindows) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, decorView)
        //true表示是白底，黑图标
        windowInsetsControllerCompat.isAppearanceLightStatusBars = !useWhite
        windowInsetsControllerCompat.isAppearanceLightNavigationBars=true
    }

    /**
     * 获取准确的屏幕分辨率
     * @param x 0：宽 1：高
     */
    fun getRealScreenPixels(activity: Activity, x: Int): Int {
        val metrics = DisplayMetrics()
        // getRealMetrics measures the full display including system decoration areas, unlike
        // getMetrics in getScreenPixels; x 0 returns width, any other value returns height.
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return if (x == 0) metrics.widthPixels else metrics.heightPixels
    }

    /**
     * 获取屏幕分辨率
     * @param x 0：宽 1：高
     */
    fun getScreenPixels(x: Int): Int {
        val wm = AppUtils.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        return if (x == 0) dm.widthPixels else dm.heightPixels
    }
    /**
     * 获取屏幕比例
     */
    fun getScreenRatio(): Float {
        val wm = AppUtils.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // Height over width in the current orientation; e.g. 2340 / 1080 gives about 2.17 in
        // portrait.
        return dm.heightPixels.toFloat() / dm.widthPixels.toFloat()
    }
    /**
     * 设置FitsSystemWindows 占位控件高度
     * @param view
     */
    fun setFitsSystemWindows(view: View) {
        // Replaces the view's params with RelativeLayout ones, full width and status bar height
        // tall, so the view belongs in a RelativeLayout.
        view.layoutParams=  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,getStatusBarHeight())
    }

    fun dp2px(dip: Int): Int {
        val density = AppUtils.getApplication().resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest; e.g. 10 dp at density 2.75 gives 27.5 +
        // 0.5, so 28 px.
        return (dip * density + 0.5f).toInt()
    }

    fun px2dp(pxValue: Int): Int {
        val scale = AppUtils.getApplication().resources.displayMetrics.density
        // Same rounding in reverse; e.g. 100 px at density 2.75 gives 36.36 + 0.5, so 36 dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    fun getScreenWidth(context: Context, isDp: Boolean): Int {
        val wm =context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = wm.defaultDisplay
        val point = Point()
        defaultDisplay.getSize(point)
        // Takes the shorter side so the result is the portrait width in either orientation; with
        // isDp, e.g. 1080 / 2.75 = 392.7 is truncated to 392.
        val winWidth = if (point.x > point.y) point.y else point.x
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        return if (isDp) {
            val density = dm.density
            (winWidth / density).toInt()
        } else winWidth
    }
}
