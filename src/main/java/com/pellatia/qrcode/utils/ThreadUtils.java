package com.pellatia.qrcode.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程执行任务，结果回到主线程
 */
public final class ThreadUtils {

    private static final String TAG = "ThreadUtils";
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static volatile ExecutorService sCpuPool;

    private ThreadUtils() {
    }

    private static ExecutorService getCpuPool() {
        if (sCpuPool == null) {
            synchronized (ThreadUtils.class) {
                if (sCpuPool == null) {
                    sCpuPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1, r -> {
                        Thread thread = new Thread(r, "qrcode-cpu");
                        thread.setDaemon(true);
                        return thread;
                    });
                }
            }
        }
        return sCpuPool;
    }

    /**
     * 在 CPU 线程池中执行任务
     */
    public static <T> void executeByCpu(final Task<T> task) {
        getCpuPool().execute(task);
    }

    /**
     * 后台任务：doInBackground 在线程池中执行，其余回调在主线程
     */
    public abstract static class Task<T> implements Runnable {

        private volatile boolean cancelled;

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public abstract void onCancel();

        public abstract void onFail(Throwable t);

        public void cancel() {
            cancelled = true;
        }

        public boolean isCanceled() {
            return cancelled;
        }

        @Override
        public void run() {
            if (cancelled) {
                MAIN_HANDLER.post(this::onCancel);
                return;
            }
            try {
                final T result = doInBackground();
                MAIN_HANDLER.post(() -> {
                    if (cancelled) {
                        onCancel();
                    } else {
                        onSuccess(result);
                    }
                });
            } catch (final Throwable t) {
                MAIN_HANDLER.post(() -> onFail(t));
            }
        }
    }

    /**
     * 只需实现 doInBackground 与 onSuccess 的任务
     */
    public abstract static class SimpleTask<T> extends Task<T> {

        @Override
        public void onCancel() {
            Log.e(TAG, "onCancel: " + Thread.currentThread());
        }

        @Override
        public void onFail(Throwable t) {
            Log.e(TAG, "onFail: ", t);
        }
    }
}
