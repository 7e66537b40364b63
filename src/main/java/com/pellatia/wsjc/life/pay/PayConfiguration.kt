package com.pellatia.wsjc.life.pay

import android.app.Application
import android.content.Context
import android.util.ArrayMap
import com.pellatia.passenger_adapter.app.ConfigModule
import com.pellatia.passenger_adapter.app.lifecycle.AppLifecycles
import com.pellatia.passenger_adapter.app.lifecycle.ApplicationNotifyData
import com.pellatia.wsjc.common.BaseApplication
import com.pellatia.wsjc.common.utils.AppUtils
import com.pellatia.wsjc.lib_base.BuildConfig

/**
 * The pay screen of the smart-life code (/pay/WsPayActivity) in the passenger program: its Application
 * (BaseApplication) is not this program's, so what that one gives the common code at start (the
 * global context, AppUtils' application, store, log and crash handler) is given here, through the
 * manifest's ConfigModule entries, as the passenger program starts its modules.
 */
class PayConfiguration : ConfigModule {

    override fun injectAppLifecycle(context: Context, lifecycles: ArrayMap<String, AppLifecycles>) {
        lifecycles[PayConfiguration::class.java.simpleName] = object : AppLifecycles {
            override fun attachBaseContext(base: Context) {
            }

            override fun onCreate(application: Application) {
                BaseApplication.context = application
                AppUtils.initUtils(application, BuildConfig.DEBUG)
            }

            override fun onTerminate(application: Application) {
            }

            override fun notify(action: String?, data: ApplicationNotifyData?) {
            }
        }
    }
}
