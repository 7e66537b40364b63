package com.pellatia.tcamap.utils;

/**
 * 懒加载单例：第一次 get 时 create，之后返回同一实例
 */
public abstract class Singleton<T> {
    private volatile T mInstance;

    protected abstract T create();

    public final T get() {
        if (mInstance == null) {
            synchronized (this) {
                if (mInstance == null) {
                    mInstance = create();
                }
            }
        }
        return mInstance;
    }
}
