/*
 * Application class for running the freight module on its own. attachBaseContext installs MultiDex
 * before onCreate, and onCreate stores the instance (getInstance returns null until then). It also
 * sets up SharedPreferences under SPNAME and sets the app status.
 */
package com.pellatia.wsjc.freight.debug

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.pellatia.common_base.utils.AppStatusManager
import com.pellatia.wsutils.LogUtil
import com.pellatia.wsutils.SharedPreferencesUtils

class DebugFreightApplication : Application() {
    var SPNAME = "com.pellatia.wsjc.passenger.freight.data"

    companion object {
        private var instance: DebugFreightApplication? = null

        fun getInstance(): Context? {
            return instance
        }


    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        LogUtil.isDebug = false
        SharedPreferencesUtils.init(this, SPNAME)
        AppStatusManager.getInstance().setAppStatus(1)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }
}
