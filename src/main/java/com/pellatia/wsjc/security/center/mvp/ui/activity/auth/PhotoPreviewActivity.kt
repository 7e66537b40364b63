/*
 * Shows one image, loaded from a URL passed in the "preview" extra, in a zoomable square view as
 * wide as the screen. Tapping the top or bottom text closes the screen. The launch call puts the
 * URL into the intent, initDatas reads it back, and initView sizes the view and loads the image.
 */
package com.pellatia.wsjc.security.center.mvp.ui.activity.auth

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pellatia.business2.mvp.model.BasePassengerModel
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsjc.security.center.mvp.presenter.SecurityPresenter
import com.pellatia.wsjc.security.center.mvp.ui.view.ZoomImageView
import com.pellatia.wsjc.security.center.utils.SecurityUtils
import com.pellatia.wsutils.ImageUtils

/**
 * Description  照片预览默认
 */
class PhotoPreviewActivity : BasePassengerActivity<BasePassengerModel, SecurityPresenter>() {
    private var ivUrl: String? = null

    companion object {
        /**
         * Puts verifyRemark, which may be null, into the PREVIEW extra and starts the screen from
         * the given context.
         */
        fun launch(activity: Context, verifyRemark: String?) {
            val intent = Intent(activity, PhotoPreviewActivity::class.java)
            intent.putExtra(PREVIEW, verifyRemark)
            activity.startActivity(intent)
        }

        /**
         * The extra key shared by launch and initDatas. It is a var, and both read its value at
         * call time, so they must see the same value.
         */
        var PREVIEW = "preview"
    }
    override fun getLayoutId(): Int {
        return R.layout.security_activity_photo_preview
    }

    override fun initDatas() {
        ivUrl = intent.getStringExtra(PREVIEW)
    }
    override fun initView() {
        val screenWidth = SecurityUtils.getInstance().getScreenWidth(this)
        findViewById<TextView>(R.id.tv_top).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_bottom).setOnClickListener { finish() }
        // The view's width and height are both set to the screen width, which makes it square.
        findViewById<ZoomImageView>(R.id.iv_icon).setLayoutParams(LinearLayout.LayoutParams(screenWidth, screenWidth))

        // Loads ivUrl into the zoom view, with the default car-owner auth image as the placeholder
        // resource.
        ImageUtils.glide(this, ivUrl, findViewById<ZoomImageView>(R.id.iv_icon) as ImageView, R.mipmap.security_img_car_owner_auth_load_default, true, false, false)
    }

    override fun isToolbar(): Boolean {
        return false
    }

}
