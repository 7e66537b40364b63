/*
 * Builds the UI configuration for the ShanYan one-key login authorization page from drawables, an
 * inflated header layout and a button built in code. getConfig creates new views on every call, so
 * each returned config holds its own view instances. A click on the secondary button goes to the
 * caller's LoginClickListener.onOtherLoginClick, and the listener's other method is never called
 * from this file. The three agreement links come from AccessLayerHost.getH5Path.
 */
package com.pellatia.wsjc.life.login.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.pellatia.wsjc.common.global.AccessLayerHost
import com.pellatia.wsjc.common.utils.ViewUtils
import com.pellatia.wsjc.life.login.R
import com.pellatia.wsjc.life.login.interf.LoginClickListener

object ConfigUtils {

    /**
     * The context must be able to resolve this module's resources. The listener is captured by the
     * secondary button's click lambda, so it lives as long as the returned config.
     */
    fun getConfig(context: Context, onClickListener: LoginClickListener): ShanYanUIConfig {

        // ContextCompat.getDrawable returns nullable drawables, and they are passed to the builder
        // without a null check.
        val mLoginAubg: Drawable? = ContextCompat.getDrawable(context, R.drawable.bg_login_au)
        val mReturnBt = ContextCompat.getDrawable(context, R.mipmap.icon_back_black)
        val mLoginBt = ContextCompat.getDrawable(context, R.drawable.bg_login_btn)
        val mCunheckedImg = ContextCompat.getDrawable(context, R.mipmap.ic_16p_select_normal)
        val mCheckedImg = ContextCompat.getDrawable(context, R.mipmap.ic_16p_select_selected)

        // The layout is inflated with a null parent, so the root's XML layout params are dropped.
        // This is why params are built and assigned just below.
        val inflate = LayoutInflater.from(context).inflate(com.pellatia.wsjc.life.login.R.layout.login_include, null)
        // The cast throws ClassCastException if the root of login_include is not a RelativeLayout.
        val cusBRelativeLayout = inflate as RelativeLayout

        val cusBLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // This fixed height overrides the WRAP_CONTENT given to the constructor, while the width
        // stays WRAP_CONTENT.
        cusBLayoutParams.height = ViewUtils.dp2px(320)
        cusBLayoutParams.setMargins(0, ViewUtils.dp2px(8), 0, 0)
        cusBRelativeLayout.layoutParams = cusBLayoutParams

        val mOtherTv = TextView(context)
        mOtherTv.text = "其他方式登录"
        mOtherTv.setTextColor(Color.parseColor("#999999"))
        mOtherTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        mOtherTv.setBackgroundResource(com.pellatia.wsjc.life.login.R.drawable.bg_login_other_btn)
        mOtherTv.gravity = Gravity.CENTER
        mOtherTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // getDimension returns a pixel float, and toInt truncates it. The same value then pads
        // both the top and the bottom of the button text.
        val textPading = context.resources.getDimension(com.pellatia.wsjc.life.login.R.dimen.wsresx12).toInt()
        // Because the height is fixed, the vertical padding only narrows the text area inside it,
        // and CENTER gravity keeps the text in the middle.
        mOtherTv.height = ViewUtils.dp2px(46)
        mOtherTv.setPadding(0, textPading, 0, textPading)
        val otherLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The two side margins of 24 add up to the 48 taken off the screen width for the login
        // button and the privacy text below. The top margin of 504 is larger than the login
        // button's offset of 446.
        otherLayoutParams.setMargins(
            ViewUtils.dp2px(24),
            ViewUtils.dp2px(504),
            ViewUtils.dp2px(24),
            0
        );
        mOtherTv.layoutParams = otherLayoutParams


        // The vertical offsets rise in order: number 360, slogan 396, login button 446, privacy
        // 566. The header view is added with a null click handler. mOtherTv gets a lambda that
        // ignores both of its arguments. setPrivacyText supplies the lead-in text and the
        // separators that join the three agreements set just before it.
        return ShanYanUIConfig.Builder()
            //设置授权页竖屏返回图标
            .setNavReturnImgPath(mReturnBt)
            //设置授权页竖屏返回图标宽度
            .setNavReturnBtnWidth(25)
            //设置授权页竖屏返回图标高度
            .setNavReturnBtnHeight(25)
            //设置授权页按钮 title
            .setNavText("")
            //设置授权页APP图标是否隐藏
            .setLogoHidden(true)
            .addCustomView(cusBRelativeLayout, false, false, null)
            //Y偏移量 号码到顶部的高度
            .setNumFieldOffsetY(360)
            .setNumberColor(Color.parseColor("#191919"))
            //设置手机号码字体大小
            .setNumberSize(28)
            .setNumberBold(true)
            .setLogBtnOffsetY(446)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextBold(true)
            .setLogBtnTextSize(16)
            .setLogBtnTextColor(ContextCompat.getColor(context, R.color.color191919))
            .setLogBtnWidth(ViewUtils.getScreenWidth(context, true) - 48)
            .setLogBtnImgPath(mLoginBt)
            //Y偏移量 slogan到顶部的高度
            .setSloganOffsetY(396)
            .setSloganTextSize(12)
            .setSloganTextColor(Color.parseColor("#999999"))
            .addCustomView(
                mOtherTv, true, false
            ) { _, _ ->
                //其他登录方式点击事件
                onClickListener.onOtherLoginClick()
            }
            //协议靠左对齐
            .setPrivacyOffsetGravityLeft(true)
            .setOperatorPrivacyAtLast(false)
            //Y偏移量 协议距离到顶部的高度
            .setPrivacyOffsetY(566)
            .setPrivacyState(false)
            .setCheckedImgPath(mCheckedImg)
            .setUncheckedImgPath(mCunheckedImg)
            .setCheckBoxWH(16, 16)
            .setcheckBoxOffsetXY(10, 5)
            .setCheckBoxMargin(5, 5, 0, 5)
            .setPrivacyTextSize(12)
            .setCheckBoxTipDisable(true)
            .setPrivacyWidth(ViewUtils.getScreenWidth(context, true) - 48)
            //设置协议文字颜色和协议名称文字颜色
            .setAppPrivacyColor(
                Color.parseColor("#999999"),
                Color.parseColor("#191919")
            ) //设置协议内容
            .setAppPrivacyOne("用户协议", AccessLayerHost.getH5Path("/app/smartlife/userAgreement"))
            .setAppPrivacyTwo("隐私政策", AccessLayerHost.getH5Path("/app/smartlife/privacypolicy"))
            .setAppPrivacyThree("登录政策", AccessLayerHost.getH5Path("/app/smartlife/loginPolicy"))
            //设置协议条款名称 清单
            .setPrivacyText("我已阅读并同意", "和", "、", "、", "")
            .setAuthBGImgPath(mLoginAubg)
            //完成配置
            .build()

    }
}
