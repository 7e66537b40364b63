/*
 * Hosts a web page in a WebView created at runtime, loading a URL taken from the launch extras or,
 * when present, from the intent's data URI. initView builds and attaches the WebView hidden, then
 * initData runs through the no-network layout's callback. initData resolves the URL, loads it,
 * sets up the title bar and back button, and installs a chrome client that reveals the page once
 * progress reaches 100. A login LiveData reloads the stored URL after login, and back navigation
 * walks the WebView history before the activity closes. A result for request code 1 is passed into
 * the page as a JavaScript call.
 */
package com.pellatia.wsjc.common.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.ktx.isNotNull
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.service.login.LoginNavigationCallbackImpl
import com.pellatia.wsjc.common.utils.AppUtils
import com.pellatia.wsjc.common.utils.JsonUtils
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.WebViewUtil
import com.pellatia.wsjc.lib_common.databinding.ActivityWebBinding

class WebActivity : BaseActivity<ActivityWebBinding>() {
    private var titleStr: String? = null
    private var url: String? = null
    private var tag: Boolean = false
    private lateinit var webView: WebView


    /**
     * 初始化UI
     */
    override fun initView() {
        titleStr = intent?.getStringExtra("INTENT_TITLE")
        url = intent?.getStringExtra("INTENT_URL")
        // The WebView is built with the application context, not the activity, and starts GONE so
        // nothing shows until loading reaches 100.
        webView = WebView(application)
        webView.visibility = View.GONE
        webView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        mBinding.layoutRoot.addView(webView)
        initLayoutNet()
    }

    /**
     * 初始化网络布局
     */
    private fun initLayoutNet() {
        // initData is passed as the retry action, so it can run more than once; each run reassigns
        // the back listener and chrome client and loads the page again.
        mBinding.layoutNet.showNoNet {
            initData()
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        // A URL from the data URI overrides the INTENT_URL extra; a null or empty result keeps the
        // extra.
        val urlFormLink = getUrlFormLink()
        if (!TextUtils.isEmpty(urlFormLink)) {
            url = urlFormLink
        }
        if (url.isNotNull()) {
            WebViewUtil().loadWebView(this, webView, url!!)
        }
        if (url != null) {
            // The title bar is hidden only when the URL contains naviHidden=1, e.g.
            // "…/page?naviHidden=1"; a null URL leaves it visible.
            if (url!!.contains("naviHidden=1")) {
                mBinding.layoutTitle.visibility = View.GONE
            } else {
                mBinding.layoutTitle.visibility = View.VISIBLE
            }
        } else {
            mBinding.layoutTitle.visibility = View.VISIBLE
        }
        if (!titleStr.isNullOrBlank()) {
            mBinding.titlebar.text = titleStr
        }
        mBinding.ivBack.setOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                LogUtil.w("title=$title")
                // The page title is used only when no title was passed in and it doesn't start
                // with "http", which skips titles that are just the address.
                if (titleStr.isNullOrBlank() && !title.startsWith("http")) {
                    mBinding.titlebar.post { mBinding.titlebar.text = title }
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Below 100 the progress bar shows the percentage; at 100 the bar hides and the
                // WebView becomes visible.
                if (newProgress == 100) {
                    mBinding.pbProgress.visibility = View.GONE
                    webView.visibility = View.VISIBLE
                    if (tag && !TextUtils.equals("loading", view.title)) {
                        webView.postDelayed({
                            webView.layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }, 500)
                    }
                } else {
                    mBinding.pbProgress.visibility = View.VISIBLE
                    mBinding.pbProgress.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    /**
     * 注册事件，监听消息
     */
    override fun initObserve() {
        super.initObserve()
        // Only a true value reloads the stored url; false is ignored, as is a null url.
        DeviceManager.loginLiveData.observe(mActivity) {
            if (it) url?.let { it1 ->
                webView.loadUrl(it1)
            }
        }
    }

    /**
     * 从链接中解析地址，需要登录且未登录时发起跳转
     */
    private fun getUrlFormLink(): String? {
        var url: String? = null
        val uri = intent?.data ?: return null
        // The "url" query parameter is preferred; if it is missing or empty, the whole data URI
        // string becomes the URL, so a link without ?url= loads itself.
        url = uri.getQueryParameter("url")
        val isNeedLogin = uri.getQueryParameter("isNeedLogin")
        if (TextUtils.isEmpty(url)) {
            url = uri.toString()
        }
        // When isNeedLogin is "1" and the stored token is empty, the route is opened with the
        // login navigation callback, yet the URL is still returned and loaded.
        if (TextUtils.equals("1", isNeedLogin)) {
            if (TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)) {
                ARouter.getInstance().build("/app/WebActivity").navigation(
                    AppUtils.getApplication(), LoginNavigationCallbackImpl()
                )
            }
        }
        return url
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key steps through the WebView history first and falls to the default handling
        // only when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The INTENT_BEAN extra is turned into JSON and passed to the page's
                // deepLinkCallback as a single-quoted string; the script's result is ignored.
                1 -> data?.let {
                    val intentBean = it.getStringExtra("INTENT_BEAN")
                    val json = JsonUtils.toJson(intentBean)
                    webView.evaluateJavascript(
                        "javascript:deepLinkCallback('$json')"
                    ) { }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (webView.isNotNull()) {
            webView.removeAllViews()
            // destroy runs inside runCatching so an exception thrown there does not leave
            // onDestroy.
            runCatching {
                webView.destroy()
            }
        }
    }
}
