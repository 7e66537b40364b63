package com.demo.common_rx.subsciber;

import com.demo.common_rx.exception.RxException;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer that hands each item to onSuccess and every error, turned into an RxException, to
 * onError(RxException). It is also the Disposable of its own subscription, so one instance
 * serves one subscription.
 */
public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    public BaseSubscriber() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public final void onError(Throwable e) {
        onError(RxException.handleException(e));
    }

    @Override
    public void onComplete() {
    }

    /**
     * 出错
     */
    public abstract void onError(RxException e);

    /**
     * 成功
     */
    public abstract void onSuccess(T t);
}
