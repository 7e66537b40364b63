/*
 * Keeps one lazily created single-thread executor, so queued tasks run one at a time. Shutting
 * down discards it, and the next request builds a new one.
 */
package com.pellatia.wsjc.life.pay.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadManager {
    private var threadPool: ExecutorService? = null

    @Synchronized
    fun getThreadPool(): ExecutorService? {
        if (threadPool == null) {
            threadPool = Executors.newFixedThreadPool(1)
        }
        return threadPool
    }

    /**
     * 释放线程
     */
    @Synchronized
    fun threadShutdown() {
        if (threadPool != null) {
            threadPool!!.shutdownNow()
            threadPool = null
        }
    }
}
