package com.pellatia.wsjc.common.manager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.pellatia.wsjc.common.activity.WebActivity
import com.pellatia.wsjc.common.ktx.gotoNeedLogin
import com.pellatia.wsjc.common.utils.LogUtil

object FunctionRouteManager {

    /**
     * 处理路由点击事件
     *
     * @param url          路由地址，会去掉其中的空格
     * @param type         3->跳转web页面
     * @param data         wsf://链接时作为data参数拼接
     */
    fun handlerRoute(
            activity: Activity?,
            url: String,
            fromPath: String? = null,
            type: String? = null,
            title: String? = null,
            data: String? = null
    ) {
        var path = url
        if (activity == null) {
            return
        }
        path = path.replace(" ", "")
        if (TextUtils.isEmpty(path)) {
            return
        }

        LogUtil.d("路由地址：type=$type,title=$title,path=$path,fromPath=$fromPath")
        val intent = Intent()
        try {
            when {
                path.startsWith("wsf://") -> {
                    val isNeedLogin =
                        Uri.parse(path).getQueryParameter("isNeedLogin")
                    if (TextUtils.equals("1", isNeedLogin) && TextUtils.isEmpty(
                            DeviceManager.userBaseInfo.token
                        )
                    ) {
                        // The login screen gets the path before data is appended below.
                        gotoNeedLogin("/login/SchemeFilterActivity") {
                            withString("url", path)
                        }
                        return
                    }
                    if (!TextUtils.isEmpty(data)) {
                        path =
                            Uri.parse(path).buildUpon().appendQueryParameter("data", data)
                                .build()
                                .toString()
                    }
                    startDeepLink(activity, path)
                }

                type == "3" -> {
                    val isNeedLogin =
                        Uri.parse(path).getQueryParameter("isNeedLogin")
                    if (TextUtils.equals("1", isNeedLogin) && TextUtils.isEmpty(
                            DeviceManager.userBaseInfo.token
                        )
                    ) {
                        gotoNeedLogin("/login/SchemeFilterActivity") {
                            withString("url", "wsf://app/webview?url=$path")
                        }
                        return
                    }


                    intent.setClass(activity, WebActivity::class.java)
                    intent.putExtra("INTENT_URL", path)
                    intent.putExtra("INTENT_TITLE", title)
                    activity.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startDeepLink(activity: Activity, link: String) {
        if (TextUtils.isEmpty(link)) {
            return
        }
        try {
            LogUtil.e("push跳转链接：$link")
            val startIntent = Intent()
            startIntent.action = Intent.ACTION_VIEW
            startIntent.data = Uri.parse(link)
            // Links ending in "call" start for a result with request code 1; a link no app can
            // handle throws and is only logged.
            if (link.endsWith("call")) {
                activity.startActivityForResult(startIntent, 1)
            } else {
                activity.startActivity(startIntent)
            }
        } catch (e: Exception) {
            LogUtil.e("push跳转链接出错" + e.message)
        }
    }

    /**
     * 是否是底部导航栏首页路由地址
     */
    fun isMainUrl(url: String?): Boolean {
        // Matching is exact string equality, so null, another query order or an extra parameter
        // gives false.
        return "wsfw://app/pagehome?tab=home" == url
                || "wsfw://app/pagehome?tab=goods" == url
                || "wsfw://app/pagehome?tab=shopcart" == url
                || "wsfw://app/pagehome?tab=mine" == url
    }


}
