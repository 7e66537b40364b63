/*
 * Holds the process-wide Application and a stack of live activities, and offers helpers for
 * package queries, intents, the keyboard, manifest metadata and ending the process. initUtils must
 * run first, because nearly every helper reads the lateinit application and throws until it is
 * set. It stores the app and debug flag, starts key-value storage and log saving, registers a
 * connectivity receiver, sets a WebView directory suffix, logs the screen size, and installs
 * lifecycle callbacks and a crash handler. The crash handler's black-screen path reads a stored
 * timestamp to choose between restartApp and killAppProcess, and both end the current process.
 */
package com.pellatia.wsjc.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.utils.exception.ExceptionHandler
import com.pellatia.wsjc.common.utils.exception.HandleException
import com.pellatia.wsjc.lib_base.BuildConfig
import java.io.IOException
import java.io.InputStreamReader
import java.util.Properties
import java.util.Stack

/**
 * 全局ApplicationConext工具类
 */
object AppUtils {
    const val KEY_KILL_APP = "KILL_APP"
    /**
     * Defaults to BuildConfig.DEBUG, but initUtils always overwrites it with its own argument,
     * which defaults to false, so omitting that argument turns debug off even in a debug build.
     */
    var isDebug = BuildConfig.DEBUG

    @SuppressLint("StaticFieldLeak")
    lateinit var application: Application

    /**
     * The property's generated getter already has the JVM name getApplication, so this function
     * needs a different JVM name to avoid a signature clash; isDebug below has the same issue.
     */
    @JvmName("application")
    fun getApplication(): Application = application

    @JvmName("debug")
    fun isDebug(): Boolean = isDebug

    /**
     * Filled by onActivityCreated and drained by onActivityDestroyed in initLife; finishAll
     * finishes and empties it.
     */
    val activities: Stack<Activity> = Stack()

    /**
     * application is assigned before anything else because the later steps read it; the crash
     * handler is installed last, so it does not cover failures in the earlier steps.
     */
    fun initUtils(app: Application, isDebug: Boolean = false) {
        this.application = app
        this.isDebug = isDebug
        KvUtils.init()
        LogUtil.initSaveLog()
        initNetworkReceiver()
        initWebViewPath()
        printWidth()
        initLife()
        ToastUtils.init(app)
        initHandleException(app)
    }

    private fun initHandleException(context: Application) {
        HandleException.install(context, object : ExceptionHandler() {
            override fun onUncaughtException(thread: Thread, throwable: Throwable) {
                if (isDebug) {
                    ToastUtils.show("捕获到导致崩溃的异常")
                }
                LogUtil.e("异常信息:" + thread.name + StrUtils.exceptionToString(throwable));
            }

            override fun onBandageException(throwable: Throwable) {
                val error = "程序异常:" + StrUtils.exceptionToString(throwable)
                LogUtil.i(error);
                if (isDebug) {
                    ToastUtils.show(error)
                }
            }

            override fun onEnterSafeMode() {
                if (isDebug) {
                    ToastUtils.show("捕获到异常")
                }
            }

            // Always shows a toast and logs, then decides by time. With no stored value the
            // default 0L makes the gap huge, so the app restarts. If the last restart was 4
            // minutes ago, the gap is 240000 ms, which is not above 300000, so the process is
            // killed instead. The timestamp is saved before restartApp because restartApp kills
            // the process.
            override fun onMayBeBlackScreen(throwable: Throwable) {
                val thread = Looper.getMainLooper().thread;
                ToastUtils.show("系统异常，正在重启，请稍后...")
                LogUtil.e("黑屏异常信息:" + thread.name + StrUtils.exceptionToString(throwable));
                val restartAppTime = KvUtils.get("FLAG_RESTART_APP", 0L) as Long;
                //距上次重启超过5分钟才重启，否则直接结束进程
                if ((System.currentTimeMillis() - restartAppTime) > 1000 * 60 * 5) {
                    KvUtils.save("FLAG_RESTART_APP", System.currentTimeMillis());
                    restartApp();
                } else {
                    killAppProcess();
                }
            }

        })
    }


    /**
     * From Android P, processes of one app may not share a WebView data directory, so each
     * secondary process (whose name differs from the package name) gets its own suffix and the
     * main process keeps the default.
     */
    private fun initWebViewPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            if (application.packageName != processName && processName != null) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    /**
     * 获取当前进程名
     */
    private fun getProcessName(): String? {
        // Matches the current pid against the running processes and returns null if none matches.
        val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcessInfoList = activityManager.runningAppProcesses
        for (processInfo in appProcessInfoList) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }

    /**
     * 初始化网络接收器
     */
    private fun initNetworkReceiver() {
        // Registered on the application context, so the receiver lives as long as the process.
        val intentFilter = IntentFilter()
        // 添加接收网络变化的Action
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // 实例化接收器
        val receiver = NetUtils.NetworkReceiver()
        // 注册
        application.registerReceiver(receiver, intentFilter)
    }

    /**
     * 打印当前设备的宽高
     */
    private fun printWidth() {
        val dm = DisplayMetrics()
        val wm = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(dm)
        // The dp width is widthPixels divided by density, e.g. 1080 px at density 3.0 gives 360
        // dp.
        LogUtil.e("屏幕height = " + dm.heightPixels + "px, 屏幕width = " + dm.widthPixels + "px, " + dm.widthPixels / dm.density + "dp")
    }

    /**
     * 获取AndroidManifest.xml 中配置的meta-data
     *
     * @param metaDataKey 如Api接口渠道
     * @return meta-data-value
     */
    fun getMetaData(metaDataKey: String?): String? {
        // Any failure, including a missing metaData bundle, is caught and yields null; toString
        // turns non-string values such as integers into text.
        var value: String? = null
        try {
            val packageManager = application.packageManager
            //获取应用程序信息
            val info = packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            // 根据key获取
            value = info.metaData.get(metaDataKey)?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return value
    }


    /**
     * 获取assets目录
     *
     * @param fileName 如：file/sdk.properties
     */
    fun getAssetsProperties(fileName: String?): Properties? {
        // An empty or null name returns null, and so does an IOException from a missing or
        // unreadable asset; use closes the reader either way.
        if (TextUtils.isEmpty(fileName)) return null
        val properties = Properties()
        try {
            val assetManager = application.resources.assets
            InputStreamReader(assetManager.open(fileName!!)).use { properties.load(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return properties
    }

    /**
     * 隐藏键盘
     *
     * @param activity
     */
    fun hideInputMethodManager(activity: Activity) {
        try {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus!! throws when no view has focus; the catch turns that into a no-op.
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 拨打编辑拨打电话号码
     *
     * @param text
     */
    fun callup(text: String) {
        val intent = Intent()
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call;
        // NEW_TASK is needed because the start comes from the application context rather than an
        // activity.
        intent.action = Intent.ACTION_DIAL
        intent.data = Uri.parse("tel:$text")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }

    /**
     * 检查设备上是否安装对应APK
     *
     * @param pkgName 包名
     */
    fun checkHasInstalledApp(context: Context, pkgName: String?): Boolean {
        val manager = context.packageManager
        try {
            // Returns false on any exception, such as an unknown package or a null name hitting
            // !!.
            manager.getPackageInfo(pkgName!!, PackageManager.GET_GIDS)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

    /**
     * 检查设备上是否安装对应APK
     *
     * @param packageName 包名
     */
    fun isAppEnable(packageName: String): Boolean {
        // A linear scan over the installed-package list, returning true on the first exact name
        // match.
        val pinfo = application.packageManager
                .getInstalledPackages(0)
        for (i in pinfo.indices) {
            val pn = pinfo[i].packageName
            if (pn == packageName) {
                return true
            }
        }
        return false
    }

    /**
     * 跳转到第三方APP
     *
     * @param packageName 包名
     */
    fun goAppIntent(packageName: String): Intent? {
        val localIntent = application.packageManager
                .getLaunchIntentForPackage(packageName)
        // Null when the package has no launch intent or no activity resolves it.
        return if (localIntent != null && canIntent(localIntent)) localIntent else null
    }

    /**
     * 判断是否可以跳转
     *
     * @param intent intent
     */
    fun canIntent(intent: Intent): Boolean {
        val manager = application.packageManager
        val list = manager.queryIntentActivities(intent, 0)
        // True when at least one activity can handle the intent.
        return list.size > 0
    }

    /**
     * 重启APP
     */
    fun restartApp() {
        // The flag is stored before the process is killed; this file never reads it back.
        KvUtils.save(KEY_KILL_APP, true)
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)//关键的一句，将新的activity置为栈顶
        }
        application.startActivity(intent)
        // The new activity is requested first, then the current process is killed.
        Process.killProcess(Process.myPid());
    }

    /**
     * 杀死APP进程
     */
    fun killAppProcess() {
        //注意：不能调用killBackgroundProcesses杀死自身进程，
        // 因为该函数只能结束别的进程，如果要结束自身进程，需要使用killProcess。
        finishAll()
        // Activities are finished first, then every other listed process with a different pid is
        // killed, and the own process goes last so the loop can complete.
        val mActivityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mList = mActivityManager.runningAppProcesses
        for (runningAppProcessInfo in mList) {
            if (runningAppProcessInfo.pid != Process.myPid()) {
                Process.killProcess(runningAppProcessInfo.pid);
            }
        }
        Process.killProcess(Process.myPid());
    }

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAll() {
        for (activity in activities) {
            // Already finishing activities are skipped. Because finish destroys later,
            // onActivityDestroyed's remove runs after clear and finds nothing, so the stack is not
            // changed during this loop.
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        activities.clear()
    }

    private fun initLife() {
        // Only activities created after this registration are tracked; earlier ones never enter
        // the stack.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private val TAG = "ActivityLifecycle"

            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                LogUtil.i(TAG + "##" + activity.javaClass.simpleName + " --> onActivityCreated")
                addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                LogUtil.i(TAG + "##" + activity.javaClass.simpleName + " --> onActivityStarted")
            }

            override fun onActivityResumed(activity: Activity) {
                LogUtil.i(TAG + "##" + activity.javaClass.simpleName + " --> onActivityResumed")
            }

            override fun onActivityPaused(activity: Activity) {
                LogUtil.i(TAG + "##" + activity.javaClass.simpleName + " --> onActivityPaused")
            }

            override fun onActivityStopped(activity: Activity) {
                LogUtil.i(TAG + "##" + activity.javaClass.simpleName + " --> onActivityStopped")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                LogUtil.i(TAG + "##" + activity.javaClass.simpleName + " --> onActivitySaveInstanceState")
            }

            override fun onActivityDestroyed(activity: Activity) {
                LogUtil.i(TAG + "##" + activity.javaClass.simpleName + " --> onActivityDestroyed")
                removeActivity(activity)
            }
        })
    }

}
