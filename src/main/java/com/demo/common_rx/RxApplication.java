package com.demo.common_rx;

import com.demo.common_rx.exception.IExceptionHandler;

/**
 * Holds the settings of the Rx helpers that are shared by the whole app.
 */
public class RxApplication {

    private static volatile RxApplication sInstance;

    private IExceptionHandler mExceptionHandler;

    private RxApplication() {
    }

    public static RxApplication getInstance() {
        if (sInstance == null) {
            synchronized (RxApplication.class) {
                if (sInstance == null) {
                    sInstance = new RxApplication();
                }
            }
        }
        return sInstance;
    }

    /**
     * 设置错误处理类; the last one set wins.
     */
    public RxApplication setExceptionHandler(IExceptionHandler exceptionHandler) {
        mExceptionHandler = exceptionHandler;
        return this;
    }

    public IExceptionHandler getExceptionHandler() {
        return mExceptionHandler;
    }
}
