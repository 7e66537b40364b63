/*
 * Application base class that stores the process-wide context and application instance in static
 * fields and forwards each lifecycle step to a LoadModuleProxy. The globals are set in
 * attachBaseContext, before onCreate runs. onCreate calls the proxy's onCreate, then starts
 * background initialization on Dispatchers.Default while front-desk tasks run one by one on the
 * main thread. onTerminate forwards to the proxy and cancels the scope.
 */
package com.pellatia.wsjc.common

import android.app.Application
import android.content.Context
import android.util.Log
import com.pellatia.wsjc.common.lifecycle.LoadModuleProxy
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * BaseApplication
 */
open class BaseApplication : Application() {

    /**
     * Both fields are lateinit, so reading them before attachBaseContext has run throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        /**
         * 全局context
         */
        lateinit var context: Context

        /**
         * 全局Application
         */
        lateinit var application: BaseApplication
    }

    //协程
    private val mCoroutineScope by lazy(LazyThreadSafetyMode.NONE) {
        // Unsynchronized lazy is used because the scope is first reached from main-thread
        // lifecycle callbacks.
        MainScope()
    }

    //提供代理
    private val mLoadModuleProxy by lazy(LazyThreadSafetyMode.NONE) {
        LoadModuleProxy()
    }

    /****************
     *   核心生命周期                *
     ****************/

    /**
     * 初始化上下文信息 赋值全局的context和application
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Assigned before the proxy hook below, so modules attached there can already read the
        // globals.
        context = base
        application = this
        //调用代理类方法
        mLoadModuleProxy.onAttachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        //调用代理类方法
        mLoadModuleProxy.onCreate(this)
        //初始化依赖的第三方库
        initDepends()
    }

    /**************
     *   初始化依赖                  *
     **************/

    /**
     * 初始化依赖
     * 其中的Log是你所依赖的东西的耗时情况
     */
    private fun initDepends() {
        //启动协程进行后台初始化
        mCoroutineScope.launch(Dispatchers.Default) {
            // Runs at the same time as the front-desk loop, so background work cannot assume
            // front-desk tasks have finished.
            mLoadModuleProxy.initByBackstage()
        }

        //初始化开始耗时
        val startTime = System.currentTimeMillis()

        //前台初始化
        val mainList = mLoadModuleProxy.initByFrontDesk()

        // Each task returns a label that is logged with its own duration; a task that takes 12 ms
        // logs "label : 12 ms".
        mainList.forEach {
            //统计每次耗时
            val pointStartTime = System.currentTimeMillis()
            //执行初始化
            val str = it()
            //统计耗时
            val time = System.currentTimeMillis() - pointStartTime
            //打印每项耗时
            Log.d("BaseApplication", "initDepends: $str : $time ms")
        }

        //初始化结束耗时
        val time = System.currentTimeMillis() - startTime
        //打印总耗时
        Log.d("BaseApplication", "初始化完成 $time ms")
    }

    /**************
     *   回收                        *
     **************/

    /**
     * 当终止应用程序对象时调用，不保证一定会被调用到
     */
    override fun onTerminate() {
        super.onTerminate()
        //调用代理类方法
        mLoadModuleProxy.onTerminate(this)
        //协程结束
        mCoroutineScope.cancel()
    }
}
