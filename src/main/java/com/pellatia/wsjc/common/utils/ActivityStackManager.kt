package com.pellatia.wsjc.common.utils

object ActivityStackManager {

    /** Finishes every open activity (AppUtils keeps them) and ends the process. */
    fun appExit() {
        AppUtils.finishAll()
        AppUtils.killAppProcess()
    }
}
