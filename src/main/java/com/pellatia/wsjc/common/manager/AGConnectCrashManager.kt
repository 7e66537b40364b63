/*
 * Sets up two crash reporters, Bugly and xCrash, and forwards what xCrash captures into Bugly and
 * the local log. xCrash writes a tombstone file for each Java crash, native crash or ANR, then
 * calls the shared callback with its path. debug parses that file, recordLog turns the stack text
 * into a RuntimeException for Bugly and deletes the tombstone, and the parsed map is also saved as
 * JSON. Tombstones left from earlier runs go through the same path on an IO coroutine, either
 * after init or from recoverCrashLog, and the test methods trigger crashes through xCrash.
 */
package com.pellatia.wsjc.common.manager

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.pellatia.wsjc.common.utils.AppUtils
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.SystemUtils
import com.pellatia.wsjc.lib_common.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import xcrash.ICrashCallback
import xcrash.TombstoneManager
import xcrash.TombstoneParser
import xcrash.XCrash

object AGConnectCrashManager {
    private const val TAG = "AGConnectCrashManager"
    /**
     * These three values are compared with the "Crash type" entry of a parsed tombstone to pick
     * which section becomes the report message.
     */
    private const val anrCrashType = "anr"
    private const val javaCrashType = "java"
    private const val nativeCrashType = "native"


    fun setUserId(id: String) {
        CrashReport.setUserId(id)
    }

    //手动上报
    fun recordException(e: Throwable) {
        CrashReport.postCatchedException(e)
    }

    //手动上报
    fun recordFatalException(exception: Throwable) {
        // Sends the throwable the same way as recordException; recordLog calls this with a
        // RuntimeException wrapping the stack trace text.
        CrashReport.postCatchedException(exception)
    }

    //自动记录日志
    fun initBugly(context: Context?) {
        Log.d(TAG, "Bugly SDK init: start")
        // The context is forced non-null here, so a null argument throws before anything is set
        // up; the app id comes from a string resource.
        val buglyAppId: String = context!!.getString(R.string.BUGLY_APP_ID)
        initBugly(context, buglyAppId)
        Log.d(TAG, "Bugly SDK init: end")
    }

    private fun initBugly(context: Context, appid: String) {
        LogUtil.i("初始化bugly")
        //渠道管理
        var channel = ChannelReaderUtil.getChannel(context.applicationContext)
        // When the channel reader finds no channel, null or empty, the fixed fallback channel is
        // used, so every report carries some channel value.
        if (TextUtils.isEmpty(channel)) {
            channel = "20100003"
        }
        //自定义策略
        val strategy = CrashReport.UserStrategy(context)
        strategy.appChannel = channel
        var packageName = context.packageName

        strategy.appPackageName = packageName
        //设置手机型号
        strategy.deviceModel = SystemUtils.getSystemModel()
        //设置版本号
        strategy.appVersion = SystemUtils.getVersionName()
        // These extra settings, including all-thread stacks and ANR capture, apply only to debug
        // builds; the same flag is passed to initCrashReport as its debug argument.
        if (AppUtils.isDebug) {
            //开启捕获所有线程堆栈
            CrashReport.setAllThreadStackEnable(context, true, true)
            //设置用户场景标签
            CrashReport.setUserSceneTag(context, 9527)
            //设置开发设备
            CrashReport.setIsDevelopmentDevice(context, true)
            //开启ANR监控
            strategy.isEnableCatchAnrTrace = true
            strategy.isEnableANRCrashMonitor = true
            strategy.isEnableRecordAnrMainStack = true
        }
        CrashReport.initCrashReport(context, appid, AppUtils.isDebug, strategy)

    }

    fun initXcrash(context: Context) {
        // With each rethrow flag true, xCrash runs the callback and then lets the crash carry on,
        // so the process still ends and the next handler still sees it; up to 10 logs per type are
        // kept in the external "xcrash" files folder.
        XCrash.init(
            context, XCrash.InitParameters()
                //设置应用版本
                .setAppVersion(SystemUtils.getVersionName())
                //设置Java异常捕获后重新抛出
                .setJavaRethrow(true)
                //设置Java异常日志最大数量
                .setJavaLogCountMax(10)
                //设置Java所有线程堆栈白名单
                .setJavaDumpAllThreadsWhiteList(
                    arrayOf(
                        "^main$",
                        "^Binder:.*",
                        ".*Finalizer.*"
                    )
                )
                //设置Java所有线程最大数量
                .setJavaDumpAllThreadsCountMax(10)
                //设置Java异常回调
                .setJavaCallback(callback)
                //设置Native Crash捕获后重新抛出
                .setNativeRethrow(true)
                //设置Native异常日志最大数量
                .setNativeLogCountMax(10)
                //设置 Native Crash发生时应该立即dump所有线程堆栈的白名单，主要是在你希望获得额外的线程堆栈信息时配置。
                .setNativeDumpAllThreadsWhiteList(
                    arrayOf(
                        "^xcrash\\.sample$",
                        "^Signal Catcher$",
                        "^Jit thread pool$",
                        ".*(R|r)ender.*",
                        ".*Chrome.*"
                    )
                )
                //设置在Native Crash发生时立即dump所有线程堆栈的最大线程数量
                .setNativeDumpAllThreadsCountMax(10)
                //设置Native Crash回调
                .setNativeCallback(callback)
                //设置ANR捕获后重新抛出
                .setAnrRethrow(true)
                //设置ANR异常日志最大数量
                .setAnrLogCountMax(10)
                //设置ANR回调
                .setAnrCallback(callback)
                //设置ANR快速回调
                .setAnrFastCallback(anrFastCallback)
                //设置检测到Native层Crash或ANR后，预处理日志的閾值数量。
                .setPlaceholderCountMax(3)
                //设置检测到Native层Crash或ANR后，预处理日志的空间大小，单位：KB。
                .setPlaceholderSizeKb(512)
                //设置日志输出目录
                .setLogDir(context.getExternalFilesDir("xcrash").toString())
                //设置日志文件维护延迟时间，单位为毫秒。
                .setLogFileMaintainDelayMs(1000)
        )
        Log.d(TAG, "xCrash SDK init: end")
        //处理已有的Crash日志文件
        CoroutineScope(Dispatchers.IO).launch{
            //解析
            TombstoneManager.getAllTombstones().forEach {
                sendThenDeleteCrashLog(it.absolutePath, null)
            }
        }
    }

    /**
     * Does the same scan as the tail of initXcrash, for callers that want to handle leftover
     * tombstones later.
     */
    fun recoverCrashLog() {
        CoroutineScope(Dispatchers.IO).launch{
            //解析
            TombstoneManager.getAllTombstones().forEach {
                sendThenDeleteCrashLog(it.absolutePath, null)
            }
        }
    }

    /**
     * Both branches make the same call, so the emergency text, null or not, goes straight to debug
     * with the log path. Object properties are initialized before any method of the object runs,
     * so this is ready when initXcrash passes it.
     */
    private val callback = ICrashCallback { logPath: String, emergency: String? ->
        Log.d(TAG, "log path: $logPath, emergency: ${emergency ?: "(null)"}")
        if (emergency != null) {
            AGConnectCrashManager.debug(logPath, emergency)
        } else {
            AGConnectCrashManager.debug(logPath, null)
        }
    }
    /**
     * Only logs; the full ANR record still arrives through the ANR callback.
     */
    private val anrFastCallback = ICrashCallback { log, emergency ->
        Log.d(TAG, "anrFastCallback is called：$log")
    }

    //发送至bugly
    internal fun sendThenDeleteCrashLog(logPath: String, emergency: String?) {
        debug(logPath, emergency)
    }


    //解析
    private fun debug(logPath: String, emergency: String?) {
        // Parsing, reporting and deleting share one try, so an exception at any step is printed
        // and dropped; if it happens before deleteTombstone, the file stays on disk and the next
        // scan picks it up again.
        try {
            val crashInfo: Map<String, String> = TombstoneParser.parse(logPath, emergency)
            recordLog(logPath, crashInfo)
            // The map is serialised after recordLog has deleted the file, which works because the
            // parsed entries are already in memory.
            val json =JSONObject(crashInfo).toString()
            if (!TextUtils.isEmpty(json)){
                LogUtil.saveLog(
                    json
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //ANR = Application not responding, while Fatal = Exception, Native = Native (C/C++) Crash.
    private fun recordLog(logPath: String, crashInfo: Map<String, String>) {
        val type = crashInfo.get("Crash type")
        val time = crashInfo.get("Crash time")
        LogUtil.saveLog("异常发生时间："+time.toString())

        var message: String? = null
        // For a java crash the message falls back to fixed text, so it is never empty; for a
        // native crash it is the Java stack trace if present, else the native backtrace, and may
        // stay null.
        if (javaCrashType == type) {
            message = crashInfo.get("java stacktrace") ?: "获取不到异常信息"
        } else if (nativeCrashType == type) {
            message = crashInfo.get("java stacktrace") ?: crashInfo.get("backtrace")
        } else if (anrCrashType == type) {
            // An ANR sets no message, so it is saved locally but not reported to Bugly; a missing
            // logcat entry throws here and debug catches it before the tombstone is deleted.
            val logcat = crashInfo.get("logcat")!!
            LogUtil.saveLog("Xcrash："+logcat)
        }
        if (!TextUtils.isEmpty(message)) {
            LogUtil.saveLog(message!!)
        }

        if (!TextUtils.isEmpty(message)) {
            //上报
            recordFatalException(RuntimeException(message))
        }
        // Runs only after saving and reporting, so a tombstone is removed once its content has
        // been handled.
        TombstoneManager.deleteTombstone(logPath)
    }

    //测试native主线程网溃
    //testNativeCrashInMainThread
    fun testNativeCrashInMainThread(runInNewThread: Boolean) {
        XCrash.testNativeCrash(runInNewThread)
    }

    //测试native子线程网溃
    //testNativeCrashInAnotherJavaThread
    fun testNativeCrashInAnotherJavaThread() {
        val t = Thread({
            XCrash.testNativeCrash(false)
        }, "java_thread_with_a_very_long_name")
        t.start()
    }

    //测试native子线程子线程网溃
    //testNativeCrashInAnotherNativeThread
    fun testNativeCrashInAnotherNativeThread() {
        XCrash.testNativeCrash(true)
    }

    //测试java主线程网溃
    //testJavaCrashInMainThread
    fun testJavaCrashInMainThread() {
        XCrash.testJavaCrash(false);
    }

    //测试java子线程网溃
    //testJavaCrashInAnotherThread
    fun testJavaCrashInAnotherThread() {
        XCrash.testJavaCrash(true);
    }
}
