package com.pellatia.wsjc.common.utils.exception

import android.content.Context

/**
 * Installs the handler as the default uncaught-exception handler; the one there before still runs
 * after it.
 */
object HandleException {
    fun install(context: Context, handler: ExceptionHandler) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            handler.onUncaughtException(thread, throwable)
            previous?.uncaughtException(thread, throwable)
        }
    }
}
