/*
 * Counts down and reports each tick as an hh:mm:ss string through OnCountDownTimerListener, then
 * signals the end through finished(). The listener is fixed at construction and may be null, in
 * which case ticks and the finish run without reporting anything.
 */
package com.pellatia.wsjc.subdrive.utils;

import android.os.CountDownTimer;

/***
 * 时分秒倒计时
 */
public class CustomCountDownTimer extends CountDownTimer {
    private OnCountDownTimerListener onCountDownTimerListener;

    public CustomCountDownTimer(long millisInFuture, long countDownInterval, OnCountDownTimerListener onCountDownTimerListener) {
        super(millisInFuture, countDownInterval);
        this.onCountDownTimerListener = onCountDownTimerListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Subtracts one from the whole seconds left, so 5000 ms shows 4 and yields "00:00:04".
        // When this reaches 0 (1000 to 1999 ms left), finished() is reported and the timer stopped
        // before "00:00:00" is delivered.
        long second = millisUntilFinished / 1000 - 1;
        String time = formatTime(second);
        if (second == 0) {
            onFinish();
            cancel();
        }
        if (null != onCountDownTimerListener) {
            onCountDownTimerListener.countDownTime(time);
        }
    }

    @Override
    public void onFinish() {
        if (null != onCountDownTimerListener) {
            onCountDownTimerListener.finished();
        }
    }

    /**
     * 将秒数换成时分秒
     *
     * @param second 秒
     */
    public String formatTime(long second) {
        String time;
        int minute, second_last;
        String hour = "00";
        // Hours stay "00" and minutes are not wrapped at 60, so 3700 seconds gives 61 minutes and
        // 40 seconds, shown as "00:61:40".
        minute = (int) (second / 60);
        second_last = (int) (second % 60);
        if (minute < 10) {
            if (second_last < 10) {
                time = "" + hour + ":0" + minute + ":0" + second_last;
            } else {
                time = "" + hour + ":0" + minute + ":" + second_last;
            }
        } else {
            if (second_last < 10) {
                time = "" + hour + ":" + minute + ":0" + second_last;
            } else {
                time = "" + hour + ":" + minute + ":" + second_last;
            }
        }
        return time;
    }

    public interface OnCountDownTimerListener {
        void countDownTime(String str);

        void finished();
    }
}
