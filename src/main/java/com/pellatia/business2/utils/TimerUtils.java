/*
 * Runs a callback again and again on a Handler. startTimer posts a CustomRunnable after
 * delayMillis, each run calls the callback and posts itself again, and stopTimer flags the
 * runnable and removes it. The Handler is bound to the thread that constructs the TimerUtils, so
 * that thread needs a Looper.
 */
package com.pellatia.business2.utils;

import android.os.Handler;

import com.pellatia.wsutils.LogUtil;

public class TimerUtils {

    private Handler handler;
    //任务开始后每间隔的时间Handler重启任务的一种Runanble
    private CustomRunnable customRunnable;
    //定时回调接口
    private final TimeCallBack callBack;
    //回调的时间间隔
    private long delayMillis = 60000;

    public TimerUtils(TimeCallBack callBack) {
        this.handler = new Handler();
        this.callBack = callBack;
    }

    /**
     * 开始定时任务(如果需要修改时间间隔的话会传一个时间间隔)<,时间间隔默认60s>
     *
     * @param delayMillis 时间间隔
     */
    public void startTimer(long delayMillis) {
        this.delayMillis = delayMillis;
        startTimer();
    }

    public void startTimer() {
        // A start call while a runnable exists does nothing; startTimer(long) on a running timer
        // still changes delayMillis, and the running timer uses the new value at its next repost.
        if (null == customRunnable) {
            customRunnable = new CustomRunnable();
            handler.postDelayed(customRunnable, delayMillis);
        }
    }

    /**
     * 移除定时任务
     */
    public void stopTimer() {
        if (null != customRunnable) {
            // If stopTimer is called from inside eventByTime, run still posts itself again
            // afterwards; the flag makes that later run return without calling back.
            customRunnable.stop();
            handler.removeCallbacks(customRunnable);
            customRunnable = null;
        }
    }

    /**
     * 定时任务回调接口
     */
    public interface TimeCallBack {
        void eventByTime();
    }

    /**
     * 可自定义的对象(可以停止的任务)
     */
    private class CustomRunnable implements Runnable {

        private boolean isStop = false;

        @Override
        public void run() {
            LogUtil.e("hitch_timer", System.currentTimeMillis() + "");
            if (isStop) {
                return;
            }
            callBack.eventByTime();

            // Posts itself again only after the callback returns, so the gap between calls is
            // delayMillis plus the callback's own run time.
            handler.postDelayed(this, delayMillis);
        }

        public void stop(){
           isStop = true;
        }
    }
}
