package com.pellatia.wsjc.common.lifecycle

import android.app.Application
import android.content.Context
import java.util.ServiceLoader

/**
 * Runs every module's ApplicationLifecycle that ServiceLoader finds, in the order found.
 */
class LoadModuleProxy : ApplicationLifecycle {

    private val mLoader: ServiceLoader<ApplicationLifecycle> =
        ServiceLoader.load(ApplicationLifecycle::class.java)

    override fun onAttachBaseContext(context: Context) {
        mLoader.forEach { it.onAttachBaseContext(context) }
    }

    override fun onCreate(application: Application) {
        mLoader.forEach { it.onCreate(application) }
    }

    override fun onTerminate(application: Application) {
        mLoader.forEach { it.onTerminate(application) }
    }

    override fun initByFrontDesk(): List<() -> String> {
        val list = mutableListOf<() -> String>()
        mLoader.forEach { list.addAll(it.initByFrontDesk()) }
        return list
    }

    override fun initByBackstage() {
        mLoader.forEach { it.initByBackstage() }
    }
}
