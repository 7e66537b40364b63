/*
 * Sets up an Android WebView for hybrid pages and exposes a JavaScript bridge named "ws". Page
 * scripts use it to close the hosting activity, fetch the logged-in user's data, log out, follow
 * app routes, open the cashier screen and request runtime permissions. loadWebView applies the
 * settings, installs a download listener that hands files to another app, registers
 * JavaScriptObject and then loads the URL. Bridge methods run on a background thread, so results
 * go back by posting "javascript:" URLs to the WebView's thread, calling function names the page
 * supplied.
 */
package com.pellatia.wsjc.common.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.bean.CashierBean
import com.pellatia.wsjc.common.bean.UserBaseInfo
import com.pellatia.wsjc.common.global.Const
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.manager.FunctionRouteManager
import com.pellatia.wsjc.common.permission.PermissionBean
import com.pellatia.wsjc.common.permission.PermissionRequestUtils
import com.pellatia.wsjc.common.permission.PermissionResults
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Stateless holder: each loadWebView call builds a new bridge object and download listener for the
 * WebView it is given.
 */
class WebViewUtil {

    /**
     * The whole body sits in one try block, so an exception at any step is only printed, and the
     * URL may never be loaded.
     */
    fun loadWebView(webActivity: FragmentActivity, webView: WebView, url: String) {
        try {
            LogUtil.i("加载url=$url")
            val webSettings = webView.settings
            // Remote inspection of page contents is turned on for debug builds only, and it
            // applies to every WebView in the process.
            if (AppUtils.isDebug()) {
                WebView.setWebContentsDebuggingEnabled(true) }
            webSettings.allowContentAccess = true
            // 允许文件权限
            webSettings.allowFileAccess = true
            webSettings.databaseEnabled = true
            // DOM Storage .开启 DOM storage API 功能
            webSettings.domStorageEnabled = true
            // 设置缓存模式
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            /** 是否自动加载图片  */
            webSettings.loadsImagesAutomatically = true
            /**
             * 是否阻塞网络图片加载
             */
            webSettings.blockNetworkImage = false
            /**
             * 快速渲染模式
             */
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            /** 是否缩放控制  */
            webSettings.builtInZoomControls = false
            /** 垂直滚动条  */
            webView.isVerticalScrollBarEnabled = false
            /** 水平滚动条  */
            webView.isHorizontalScrollBarEnabled = false
            /**
             * 不允许混合模式（https页面不加载http资源）
             */
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // 自适应布局
            /**
             * 设定支持viewport
             * 缩放至屏幕的大小
             */
            webSettings.useWideViewPort = true
            // Together with useWideViewPort, pages without their own viewport are laid out wide
            // and then zoomed out to fit the screen width.
            webSettings.loadWithOverviewMode = true
            // 不支持缩放
            webSettings.setSupportZoom(false)
            // 启用地理定位
            webSettings.setGeolocationEnabled(true)
            // Keeps the WebView from taking focus on its own when a page loads; the requestFocus
            // call below asks for it explicitly instead.
            webSettings.setNeedInitialFocus(false)
            // 请求获得焦点
            webView.requestFocus()
            // 设置下载监听
            webView.setDownloadListener(MyWebViewDownLoadListener(webActivity))
            // JavaScript must be enabled for the page to reach the bridge, and the interface only
            // becomes visible to pages loaded after registration, so both steps come before
            // loadUrl.
            webView.settings.javaScriptEnabled = true
            // The URL passed here becomes the bridge's reference origin, which userInfo later
            // compares against the page that is showing.
            webView.addJavascriptInterface(JavaScriptObject(webActivity, webView, url), "ws")
            webView.loadUrl(url)
        } catch (e: Exception) { e.printStackTrace() }
    }
    /**
     * Wraps an HTML fragment in a full document with a viewport that blocks user scaling and
     * images stretched to full width, e.g. "<p>a</p>" becomes "<html><head>…</head><body
     * style=\"margin: 0\"><p>a</p></body></html>".
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head =
            "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto!important;}</style></head>"
        return "<html>$head<body style=\"margin: 0\">$bodyHTML</body></html>"
    }
    /**
     * Bridge object reachable from page script as window.ws; it keeps the activity, WebView and
     * first URL for as long as the WebView holds it.
     */
    class JavaScriptObject(
        val webActivity: FragmentActivity,
        val webView: WebView,
        val url: String
    ) {
            /**
             * 关闭页面
             */
            @JavascriptInterface
            fun finishActivity() {
                LogUtil.w("finishActivity -------->")
                // Finishing an activity may be requested from the bridge thread; Activity.finish
                // itself only posts the request.
                webActivity.finish()
            }
            /**
             * 获取用户基础数据
             */
            @JavascriptInterface
            fun userInfo(jsonData: String) {
                // Starts as the page URL but is always replaced by one of the two "javascript:"
                // strings before it is loaded.
                var urlFinal = url
                LogUtil.w("userInfo jsonData-------->$jsonData")
                // jsonData must be a JSON object carrying "success" and "fail" function names; if
                // it cannot be parsed, nothing happens and the page gets no callback.
                val paramObject = JsonUtils.getJsonObject(jsonData.toByteArray())
                paramObject?.apply {
                    val success = optString("success")
                    val faile = optString("fail")
                    try {
                        val result = HashMap<String, Any?>()
                        // platform and role are always sent; the user fields are added only when a
                        // token is stored, so a logged-out user yields an object with just those
                        // two keys, e.g. success "onUser" gives "javascript:onUser({...platform
                        // and role only...})".
                        result["platform"] = 1
                        result["role"] = 2
                        if (!TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)) {
                            val user: UserBaseInfo = DeviceManager.getUserBaseInfo()
                            result["token"] = user.token.toString()
                            result["userId"] = user.uid.toString()
                            result["mobile"] = user.mobile.toString()
                            result["headPictureUrl"] = user.headPictureUrl.toString()
                            result["nickName"] = user.nickName.toString()
                            result["realNameStatus"] = user.realNameStatus.toString()
                            result["userStatus"] = user.userStatus.toString()
                            result["channel"] = DeviceManager.getDeviceBaseInfo().channel.toString()
                            result["appVersion"] = DeviceManager.getDeviceBaseInfo().version.toString()
                            result["softVersion"] = SystemUtils.getVersionName()
                            result["serviveUrl"] = Const.BASE_HOST
                            result["appScheme"] = "wsf"
                        }
                        urlFinal = "javascript:" + success + "(" + Gson().toJson(result) + ")"
                        // Logs a copy of the map without the token key; the map that was sent is
                        // not changed.
                        LogUtil.w("userInfo data-------->" + Gson().toJson(result - "token"))
                    } catch (e:Exception){
                        // On an error the fail function is called with its own name as the
                        // argument, e.g. fail "onErr" gives "javascript:onErr(onErr)".
                        urlFinal = "javascript:" + faile + "(" + faile + ")"
                    }
                    // loadUrl must run on the WebView's thread, and the page check happens there
                    // too, when the post actually runs.
                    webView.post {
                        val current = Uri.parse(webView.url ?: "")
                        val origin = Uri.parse(url)
                        // The script is injected only if the page now showing has the same scheme
                        // and host as the URL given at construction, so user data is not handed to
                        // a page that has navigated elsewhere.
                        if (current.scheme == origin.scheme && current.host == origin.host) {
                            webView.loadUrl(urlFinal)
                        }
                    }
                }
            }
            /**
             * 退出登录
             */
            @JavascriptInterface
            fun logoutSuccess() {
                LogUtil.w("logoutSuccess -------->")
                // runCatching covers only posting the runnable; an exception inside it is thrown
                // later on the UI thread and is not caught here.
                kotlin.runCatching {
                    webActivity?.runOnUiThread {
                        // Order: clear the login state, show a toast, open the home screen through
                        // the router, then close this page.
                        DeviceManager.loginOut()
                        ToastUtils.show("注销成功")
                        val path = "/main/MainHomeActivity"
                        ARouter.getInstance().build(path)
                            .greenChannel()
                            .navigation()
                        webActivity?.finish()
                    }
                }.onFailure {  ToastUtils.show("注销成功") }
            }
            /**
             * 根据路由打开
             */
            @JavascriptInterface
            fun openDeepLink(linkUrl: String) {
                LogUtil.w("openDeepLink linkUrl-------->$linkUrl")
                // Route handling is left to FunctionRouteManager, tagged with this call site as
                // the source.
                FunctionRouteManager.handlerRoute(webActivity, linkUrl,"WebViewUtil.openDeepLink")
            }
            /**
             * 收银台
             */
        @JavascriptInterface
        fun appCashierPay(json:String){
            // Parsing into CashierBean works as a check on the JSON; on success the pay screen
            // receives the raw JSON string, not the parsed bean.
            kotlin.runCatching {
                LogUtil.w("appCashierPay json-------->$json")
                val bean = JsonUtils.toBean(json, CashierBean::class.java)
            }.onFailure { ToastUtils.show("解释异常") }
                .onSuccess {
                val path = "/pay/WsPayActivity"
                val postcard = ARouter.getInstance().build(path)
                    .greenChannel()
                postcard.withString("INTENT_CASHIER_STRING", json)
                postcard.navigation()
            }
        }
        /**
         * 申请权限
         */
        @JavascriptInterface
        fun reqPermission(permissions: String, success:String, fail:String) {
            // permissions is a JSON array of names; an empty array returns at once, and neither
            // callback is called.
            val list = JsonUtils.toList(permissions, Array<String>::class.java)
            if(list.isEmpty()) return
            var permissionList = ArrayList<String>()
            var permissionBeanList = ArrayList<PermissionBean>()
            // Names are matched case-insensitively against four keywords and unknown ones are
            // skipped, e.g. ["camera","foo"] asks only for CAMERA.
            list.forEach {
                when {
                    TextUtils.equals(it.uppercase(Locale.getDefault()), "LOCATION") -> {
                        //ACCESS_COARSE_LOCATION 网络定位； ACCESS_FINE_LOCATION 精确定位
                        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                        // The location keyword asks for two permissions but supplies a reason only
                        // for the fine location one.
                        permissionList.add(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                        permissionBeanList.add(PermissionBean(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            "允许调用使用位置：用户定位城市使用，方便用户填写收货地址",
                            0))
                    }
                    TextUtils.equals(it?.uppercase(Locale.getDefault()), "CAMERA") -> {
                        permissionList.add(Manifest.permission.CAMERA)
                        permissionBeanList.add(PermissionBean(
                            Manifest.permission.CAMERA,
                            "允许拍摄照片：需要访问您的相机权限,方便同客服聊天时提供相关的物品图片",
                            0))
                    }
                    TextUtils.equals(it?.uppercase(Locale.getDefault()), "RECORD") -> {
                        permissionList.add(Manifest.permission.RECORD_AUDIO)
                        permissionBeanList.add(PermissionBean(
                            Manifest.permission.RECORD_AUDIO,
                            "允许访问麦克风：需要获取您的麦克风权限,以便您方便的反馈订单信息,也可以方便的与客服语音沟通",
                            0))
                    }
                    TextUtils.equals(it?.uppercase(Locale.getDefault()), "STORAGE") -> {
                        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        permissionBeanList.add(PermissionBean(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            "允许访问相册：需要访问您的相机权限,方便同客服聊天时提供相关的 订单截图",
                            0))
                    }
                }
            }
            // If no name matched, no request is made and the page gets no callback.
            if(!permissionList.isNullOrEmpty()) {
                PermissionRequestUtils.with(webActivity)
                    .checkPermissions(permissionList)
                    .checkPermissionsReason(permissionBeanList)
                    .addListener(object : PermissionRequestUtils.PermissionListener {
                        // success and fail are bare function names, called here with no arguments.
                        override fun isGrant() {
                            val urlFinal = "javascript:" + success + "()"
                            webView.post {
                                webView.loadUrl(urlFinal)
                            }
                        }
                        override fun isDenied(permissionResults: PermissionResults) {
                            // Records a fine location refusal in key-value storage under
                            // "LOCATION_PERMISSION_REJECT" whenever it is among the denied
                            // permissions.
                            if (permissionResults.deniedPermissions?.contains(Manifest.permission.ACCESS_FINE_LOCATION) == true) {
                                KvUtils.save("LOCATION_PERMISSION_REJECT", true)
                            }
                            val url = "javascript:" + fail + "()"
                            webView.post {
                                webView.loadUrl(url)
                            }
                        }
                    }).build()
            }
        }
    }
    /**
     * 下载监听
     * @param context
     */
    private class MyWebViewDownLoadListener(val context: Context) :
        DownloadListener {
        /**
         * Each download is handed to whatever app handles an ACTION_VIEW intent for the URL; the
         * context is the hosting activity, so no new-task flag is set.
         */
        override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long) {
            LogUtil.i("url=$url userAgent=$userAgent contentDisposition=$contentDisposition mimetype=$mimetype contentLength=$contentLength")
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
    }

}
