/*
 * Counts up once per second on an Android Handler. startTimer posts a runnable that adds 1000 ms
 * to the stored time, formats it as HH:mm:ss and passes it to the TimeCallBack, then posts itself
 * again. stopTimer removes it but leaves time as it is, so a later start resumes from the last
 * value.
 */
package com.pellatia.wsjc.hitch.utils;

import android.os.Handler;

public class CustomTimer {

    private long time;

    private final TimeCallBack callBack;

    /**
     * Bound to the Looper of the thread that builds the timer, so ticks and callbacks run on that
     * thread.
     */
    private Handler handler = new Handler();

    private CustomRunnable customRunnable;

    public CustomTimer(long time, TimeCallBack callBack) {
        this.time = time;
        this.callBack = callBack;
    }

    public String setTimeSecond(long time) {
        // Splits milliseconds into hours, minutes and seconds: 3725000 gives 1, 2 and 5, so
        // "01:02:05". Hours are not capped at 24.
        long hour = time / (60 * 60 * 1000);
        long minute = (time - hour * 60 * 60 * 1000) / (60 * 1000);
        long second = (time - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(hour < 10 ? ("0" + hour) : (hour + ""))
                .append(":")
                .append(minute < 10 ? ("0" + minute) : (minute + ""))
                .append(":")
                .append(second < 10 ? ("0" + second) : (second + ""));
        return stringBuilder.toString();
    }

    private class CustomRunnable implements Runnable {
        @Override
        public void run() {
            time = time + 1000;

            String timeStr = setTimeSecond(time);

            callBack.disPlayTime(timeStr);

            handler.postDelayed(this, 1000);
        }
    }

    public void startTimer() {
        // A non-null runnable means the timer is already running, so calling start again does not
        // double the ticks.
        if (customRunnable == null) {
            customRunnable = new CustomRunnable();
            handler.postDelayed(customRunnable, 1000);
        }
    }

    public void stopTimer() {
        handler.removeCallbacks(customRunnable);
        customRunnable = null;
    }

    public interface TimeCallBack {
        void disPlayTime(String timeStr);
    }
}
