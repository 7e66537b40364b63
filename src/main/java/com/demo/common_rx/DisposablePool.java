package com.demo.common_rx;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Named subscriptions: a task is added under a key and later disposed by that key.
 */
public class DisposablePool {

    private static volatile DisposablePool sInstance;

    private final Map<String, Disposable> mPool = new HashMap<>();

    private DisposablePool() {
    }

    public static DisposablePool get() {
        if (sInstance == null) {
            synchronized (DisposablePool.class) {
                if (sInstance == null) {
                    sInstance = new DisposablePool();
                }
            }
        }
        return sInstance;
    }

    /**
     * Adds a task and returns it; a task already held under the key is disposed first, so one key never leaks a
     * running subscription.
     */
    public synchronized Disposable add(String key, Disposable disposable) {
        if (key == null || disposable == null) {
            return disposable;
        }
        Disposable old = mPool.put(key, disposable);
        if (old != null && old != disposable && !old.isDisposed()) {
            old.dispose();
        }
        return disposable;
    }

    public Disposable add(Disposable disposable, String key) {
        return add(key, disposable);
    }

    /**
     * Disposes and forgets the task under the key; an unknown key is ignored.
     */
    public synchronized void remove(String key) {
        if (key == null) {
            return;
        }
        Disposable disposable = mPool.remove(key);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public synchronized boolean contains(String key) {
        return mPool.containsKey(key);
    }

    /**
     * Disposes every task held.
     */
    public synchronized void clear() {
        for (Disposable disposable : mPool.values()) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        mPool.clear();
    }
}
