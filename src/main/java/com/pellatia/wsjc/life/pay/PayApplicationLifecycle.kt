/*
 * Hooks the pay module into the app lifecycle: onCreate loads the first IPayService provider found
 * by ServiceLoader and initialises it, and onTerminate passes termination to that same service.
 */
package com.pellatia.wsjc.life.pay

import android.app.Application
import android.content.Context
import com.pellatia.wsjc.common.lifecycle.ApplicationLifecycle
import com.pellatia.wsjc.common.service.pay.IPayService
import com.pellatia.wsjc.common.utils.LogUtil
import java.util.ServiceLoader

class PayApplicationLifecycle : ApplicationLifecycle {

    var iPayService: IPayService? = null

    override fun onAttachBaseContext(context: Context) {
    }

    override fun onCreate(application: Application) {
        // next() throws NoSuchElementException when no provider is registered, so at least one
        // must be available.
        iPayService = ServiceLoader.load(
            IPayService::class.java
        ).iterator().next()
        iPayService?.init(application)
        LogUtil.d("微信支付初始化")
    }

    override fun onTerminate(application: Application) {
        // The safe call skips this when onCreate never set the service.
        iPayService?.onTerminate(application)
    }
    override fun initByBackstage() {
    }

    override fun initByFrontDesk():List<() -> String> {
        return arrayListOf()
    }
}
