package com.demo.common_rx;

import com.demo.common_rx.subsciber.BaseSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Timers on RxJava: the waiting runs on a computation thread and every callback on the main
 * thread. Each method returns the subscription so the caller can dispose it (often through
 * DisposablePool).
 */
public final class RxJavaUtils {

    private RxJavaUtils() {
    }

    /**
     * 延迟执行: calls the consumer once after delaySeconds seconds.
     */
    public static Disposable delay(long delaySeconds, Consumer<Long> consumer) {
        return Observable.timer(delaySeconds, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace);
    }

    /**
     * 延迟执行 in the given unit, with an error handler.
     */
    public static Disposable delay(long delay, TimeUnit unit, Consumer<Long> consumer, Consumer<Throwable> onError) {
        return Observable.timer(delay, unit, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, onError);
    }

    /**
     * 倒计时: the subscriber gets totalSeconds at once, then one value less each second down to
     * 0, and then onComplete.
     */
    public static Disposable countDown(final long totalSeconds, BaseSubscriber<Long> subscriber) {
        if (totalSeconds < 0) {
            return subscriber;
        }
        Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                .take(totalSeconds + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long passed) {
                        return totalSeconds - passed;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscriber;
    }

    /**
     * 轮询 at once and then every interval seconds.
     */
    public static Disposable polling(long interval, Consumer<Long> consumer) {
        return polling(0, interval, consumer);
    }

    /**
     * 轮询: calls the consumer after initialDelay seconds and then every interval seconds, with the
     * tick count (0, 1, 2 ...), until disposed.
     */
    public static Disposable polling(long initialDelay, long interval, Consumer<Long> consumer) {
        return Observable.interval(initialDelay, interval, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace);
    }
}
