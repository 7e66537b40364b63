/*
 * Startup module plugged into the application lifecycle. When the base context is attached, it
 * stores itself in a companion field. In onCreate it sets up the utilities, routing, the event
 * bus, swipe-back, crash capture, the default refresh header and footer, and the host environment,
 * in that order. Its front-desk list is empty and its background hook does nothing, so all its
 * work runs synchronously inside onCreate. The logged SDK time covers only the utility, router and
 * event-bus setup, because it is computed before the later steps run.
 */
package com.pellatia.wsjc.common

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.widget.TextView
import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.footer.classics.R
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pellatia.wsjc.common.global.AccessLayerHost
import com.pellatia.wsjc.common.global.Const
import com.pellatia.wsjc.common.lifecycle.ApplicationLifecycle
import com.pellatia.wsjc.common.manager.AGConnectCrashManager
import com.pellatia.wsjc.common.utils.AppUtils
import com.pellatia.wsjc.common.utils.LogUtil

/**
 * CommonApplication
 *
 * 进行一些初始化操作
 */
class CommonApplication : ApplicationLifecycle {

    companion object {
        private const val TAG = "CommonApplication"
        /**
         * Set in onAttachBaseContext; because it is lateinit, reading it before that hook runs
         * throws.
         */
        lateinit var mCommonApplication: CommonApplication
    }

    /**
     * 初始化上下文信息
     */
    override fun onAttachBaseContext(context: Context) {
        mCommonApplication = this
    }

    /**
     * 初始化操作...
     */
    override fun onCreate(application: Application) {
        val stamp = System.currentTimeMillis()
        //初始化工具类
        AppUtils.initUtils(application, AppUtils.isDebug())
        //初始化路由
        if (AppUtils.isDebug()) { // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog() // 打印日志
            ARouter.openDebug() // 开启调试模式
        }
        ARouter.init(application)
        //初始化liveDataBus
        initLiveDataBus()
        //获取耗时
        val usetime = System.currentTimeMillis() - stamp
        //滑动返回init
        BGASwipeBackHelper.init(application, null)
        AGConnectCrashManager.initXcrash(application)
        Log.e(TAG, "SDK初始化耗时：$usetime ms")
        //初始化SmartRefreshLayout
        initSmartRefreshLayout()
        initHttp()
    }

    override fun onTerminate(application: Application) {

    }

    /**
     * 前台初始化
     */
    override fun initByFrontDesk(): MutableList<() -> String> =
        mutableListOf<() -> String>()

    /**
     * 后台线程初始化
     */
    override fun initByBackstage() {

    }

    /*******************
     * 前台进行初始化                    *
     *******************/

    /**
     * 初始化ARouter
     */
    private fun initARouter(): String {
        if (AppUtils.isDebug()) { // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog() // 打印日志
            ARouter.openDebug() // 开启调试模式
        }

        ARouter.init(BaseApplication.application)

        return "ARouter -->> init complete"
    }

    /**
     * 腾讯Bugly初始化
     */
    private fun initTencentBugly(): String {
        return "Bugly -->> init complete"
    }

    /*******************
     * 辅助方法   *
     *******************/

    /**
     * 初始化SmartRefreshLayout 设置默认的头部和底部
     */
    private fun initSmartRefreshLayout() {
        //全局设置（优先级最低）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            val mClassicsHeader = ClassicsHeader(context)
            //设置Classic Header的标题样式
            val mTitleText = mClassicsHeader.findViewById<TextView>(R.id.srl_classics_title)
            // The title view is looked up inside the header that was just created. Setting
            // textSize with a float this way uses scaled pixels, so 12f means 12sp.
            mTitleText.setTextColor(Color.parseColor("#3C3C3C"))
            mTitleText.textSize = 12f
            mClassicsHeader
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            //指定为经典Footer
            ClassicsFooter.REFRESH_FOOTER_NOTHING = "我也是有底线的~"
            val mClassicsFooter = ClassicsFooter(context)
            val mTitleText = mClassicsFooter.findViewById<TextView>(R.id.srl_classics_title)
            mTitleText.setTextColor(Color.parseColor("#3C3C3C"))
            mTitleText.textSize = 12f
            mClassicsFooter
        }
    }

    /**
     * 初始化LiveDataBus
     */
    private fun initLiveDataBus() {
        // Applied once during Application.onCreate, before any activity can register observers, so
        // these settings cover every observer.
        LiveEventBus
            .config()
            .lifecycleObserverAlwaysActive(true) //能让监听者在后台，也能收消息
            .enableLogger(AppUtils.isDebug()) //是否开启日志，调试状态开启，非调试状态禁用
            .autoClear(true) //设置是否自动清除注册过的但从来没有使用过的LiveEvent对象
    }

    /**
     * HTTP访问域名
     */
    private fun initHttp(){
        // initHost runs before Const.BASE_HOST is read, so the log shows the host value as it
        // stands after initHost.
        AccessLayerHost.initHost()
        LogUtil.d("Host环境："+Const.BASE_HOST)
    }
}
