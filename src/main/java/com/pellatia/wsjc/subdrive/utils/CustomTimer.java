/*
 * Counts elapsed time upward in one-second steps, starting from the given millisecond offset, and
 * hands each new total to the callback as an HH:mm:ss string. startTimer schedules the first tick
 * one second later; each tick adds 1000 ms, formats the total with setTimeSecond, calls
 * disPlayTime and reschedules itself on the same Handler. stopTimer drops the pending tick, and a
 * later startTimer resumes from the accumulated time rather than from zero.
 */
package com.pellatia.wsjc.subdrive.utils;

import android.os.Handler;

public class CustomTimer {
    private long time;  //单位(毫秒)
    private Handler handler;
    private CustomRunnable customRunnable;
    private final TimeCallBack callBack;

    public CustomTimer(long time, TimeCallBack callBack) {
        handler = new Handler();
        this.time = time;
        this.callBack = callBack;
    }


    /**
     * Splits the milliseconds into hours, minutes and seconds and zero-pads each below 10:
     * 3,723,000 ms gives 1, 2 and 3, so "01:02:03"; hours are not limited to two digits.
     */
    public String setTimeSecond(long time) {
        long hh = time / (60 * 60 * 1000);
        long mm = (time - hh * 60 * 60 * 1000) / (60 * 1000);
        long ss = (time - mm * 1000 * 60 - hh * 60 * 60 * 1000) / (1000);
        return (hh < 10 ? "0" + hh : hh + "") + ":" + (mm < 10 ? "0" + mm : mm + "") + ":" + (ss < 10 ? "0" + ss : ss + "");
    }


    public void startTimer() {
        // The null check stops a second start from adding a parallel chain of ticks.
        if (customRunnable == null) {
            customRunnable = new CustomRunnable();
            handler.postDelayed(customRunnable, 1000);
        }
    }

    public void stopTimer() {
        handler.removeCallbacks(customRunnable);
        customRunnable = null;
    }

    private class CustomRunnable implements Runnable {

        @Override
        public void run() {
            time += 1000;
            String time_show = setTimeSecond(time);
            callBack.disPlayTime(time_show);
            handler.postDelayed(this, 1000);
        }
    }

    public interface TimeCallBack {
        void disPlayTime(String time);
    }
}
