/*
 * Sets up an HTTP response cache, the shared networking stack, toasts and logging when the app
 * process starts. attachBaseContext runs before onCreate and prepares MultiDex and the preference
 * store first. initHttpConfig builds a NetWorkConfiguration and uses it to build an OkHttp
 * configuration with a logging interceptor and a URL interceptor. It then hands both
 * configurations to HttpApplication.
 */
package com.pellatia.wsjc.security.center.debug

import android.app.Application
import android.content.Context
import android.net.http.HttpResponseCache
import android.util.Log
import androidx.multidex.MultiDex
import com.demo.common_rx.RxApplication
import com.pellatia.passenger_base_adapter.http.interceptor.UrlInterceptor
import com.pellatia.business2.utils.JsonUtils
import com.pellatia.common_http.HttpApplication
import com.pellatia.common_http.config.NetWorkConfiguration
import com.pellatia.common_http.config.OkHttpConfiguration
import com.pellatia.common_http.exception.ExceptionHandle
import com.pellatia.middleware.appcommon.loadbalance.manager.AppLoadBalanceManager
import com.pellatia.wsutils.LogUtil
import com.pellatia.wsutils.SharedPreferencesUtils
import com.pellatia.wsutils.ToastUtils
import java.io.File
import okhttp3.logging.HttpLoggingInterceptor

class SecurityApplication : Application() {
    companion object{
        const val SONAME = "com.pellatia.wsjc.security.data"
    }

    override fun onCreate() {
        super.onCreate()
        val responseCacheDir = File(applicationContext.externalCacheDir, "svga")
        // 1024 * 1024 * 128 gives a cache limit of 134,217,728 bytes (128 MiB), stored in an
        // "svga" folder under the external cache directory.
        HttpResponseCache.install(responseCacheDir, 1024 * 1024 * 128.toLong())
        initHttpConfig()
        ToastUtils.init(this)
        LogUtil.isDebug = false
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // This runs here rather than in onCreate so that extra dex files and the MMKV-backed
        // preferences are ready before onCreate, or anything it calls, uses them.
        MultiDex.install(this)
        SharedPreferencesUtils.initMMKV(base, SONAME)
    }

    private fun initHttpConfig() {
        RxApplication.getInstance().setExceptionHandler(ExceptionHandle())
        // 1.NetWorkConfiguration， 网络设置配置
        val mConfiguration = NetWorkConfiguration(this)
            .baseUrl(AppLoadBalanceManager.getInstance().securityCenterLoadManager.requestUrl)
            .setPROXY(false)
            .setRetryCount(3)
        val logging = HttpLoggingInterceptor(HttpLogger())
        // debug() returns false, so the level is NONE and the interceptor forwards calls without
        // passing any lines to HttpLogger.
        logging.setLevel(if (debug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        val mOkHttpConfig = OkHttpConfiguration()
            .addInterceptor(logging)
            .addInterceptor(UrlInterceptor())
            .initOkHttpClient(mConfiguration)
        HttpApplication.getInstance().setConfiguration(mConfiguration).setOkHttpConfig(mOkHttpConfig).init(this)
    }


    /**
     * mMessage keeps its contents across calls. It is cleared only when a line starting with "-->
     * POST" arrives. Every line is appended, and the whole buffer is printed as one entry once a
     * "<-- END HTTP" line appears.
     */
    private class HttpLogger : HttpLoggingInterceptor.Logger {
        private val mMessage = StringBuilder()
        override fun log(message: String) {
            var message = message
            if (message.startsWith("--> POST")) {
                mMessage.setLength(0)
            }
            // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
            if (message.startsWith("{") && message.endsWith("}") || message.startsWith("[") && message.endsWith("]")) {
                Log.i("RetrofitHelper",message)
                message = JsonUtils.formatJson(message)
            }
            mMessage.append(message.trimIndent())
            // 响应结束，打印整条日志
            if (message.startsWith("<-- END HTTP")) {
                LogUtil.d(mMessage.toString())
            }
        }
    }
    private fun debug(): Boolean {
        return false
    }
}
