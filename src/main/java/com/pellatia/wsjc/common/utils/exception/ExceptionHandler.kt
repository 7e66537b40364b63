package com.pellatia.wsjc.common.utils.exception

/**
 * What HandleException reports: a crash of a thread, of the main thread kept alive, safe mode, and a
 * crash while the first screen starts.
 */
abstract class ExceptionHandler {
    abstract fun onUncaughtException(thread: Thread, throwable: Throwable)
    abstract fun onBandageException(throwable: Throwable)
    abstract fun onEnterSafeMode()
    abstract fun onMayBeBlackScreen(throwable: Throwable)
}
