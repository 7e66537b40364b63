package com.pellatia.wsjc.common.lifecycle

import android.app.Application
import android.content.Context

/**
 * Each hook is named for the Application callback it runs from.
 */
interface ApplicationLifecycle {

    /**
     * 在App的Application的attachBaseContext里调用
     */
    fun onAttachBaseContext(context: Context)

    /**
     * 在App的Application的onCreate里调用
     */
    fun onCreate(application: Application)

    /**
     * 在App的Application的onTerminate里调用
     */
    fun onTerminate(application: Application)

    fun initByFrontDesk(): List<() -> String>

    fun initByBackstage()
}
