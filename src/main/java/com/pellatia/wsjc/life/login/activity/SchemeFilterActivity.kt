/*
 * Forwards a deep link from the intent's url extra to the route manager, then closes itself.
 */
package com.pellatia.wsjc.life.login.activity

import android.app.Activity
import android.text.TextUtils
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.manager.FunctionRouteManager
import com.pellatia.wsjc.life.login.databinding.ActivityLoginBinding

/**
 * @description 过滤scheme跳转
 */
class SchemeFilterActivity : BaseActivity<ActivityLoginBinding>() {
    override fun initData() {
        super.initData()
        val deeplink = intent.getStringExtra("url")
        // A missing or empty extra skips routing, and finish runs either way, so this activity
        // never stays on screen.
        if (!TextUtils.isEmpty(deeplink)) {
            FunctionRouteManager.startDeepLink(this as Activity, deeplink!!)
        }
        finish()
    }
}
