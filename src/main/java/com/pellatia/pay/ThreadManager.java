package com.pellatia.pay;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 支付 SDK 的阻塞调用（如支付宝 PayTask.pay）所用的线程池
 */
public class ThreadManager {

    private static volatile ExecutorService threadPool;

    public static ExecutorService getThreadPool() {
        if (threadPool == null) {
            synchronized (ThreadManager.class) {
                if (threadPool == null) {
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(), r -> {
                                Thread thread = new Thread(r, "pay-thread");
                                thread.setDaemon(true);
                                return thread;
                            });
                    executor.allowCoreThreadTimeOut(true);
                    threadPool = executor;
                }
            }
        }
        return threadPool;
    }
}
