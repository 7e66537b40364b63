/*
 * Map bubble that shows a running elapsed-time counter. startTimer stores a start time in epoch
 * seconds, creates a new java.util.Timer and calls startTime, so startTime on its own needs a
 * timer made earlier. Each second the scheduled task moves to the UI thread, writes the formatted
 * count into the text view and asks the listener to refresh. stopTime cancels both the task and
 * the timer; a cancelled Timer accepts no new tasks, so the next start must go through startTimer.
 */
package com.pellatia.wsjc.hitch.map.bubbleview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.map_export.view.BaseBubbleView;
import com.pellatia.wsjc.hitch.R;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class CarWaitBubble extends BaseBubbleView {

    private Timer timer;
    private TimerTask timerTask;
    private long firstTime;
    private TextView mTvTime;

    public CarWaitBubble(Context context) {
        super(context);
    }

    public CarWaitBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarWaitBubble(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 开始计时
     */
    public void startTimer(long firstTime) {
        this.firstTime = firstTime;
        timer = new Timer();
        startTime();
    }

    @Override
    public void initView() {
        View inflate = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.hitch_bubble_car_wait, this);
        mTvTime = inflate.findViewById(R.id.hitch_car_wait_tv_time);
    }

    /**
     * 开始计时
     */
    public void startTime() {
        timerTask = new TimerTask() {
            // The count is taken once, when the task is built, as current epoch seconds minus
            // firstTime; later ticks add one instead of rereading the clock.
            long cnt = System.currentTimeMillis() / 1000 - firstTime;

            @Override
            public void run() {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A firstTime in the future gives a negative count, which is clamped so
                        // the display starts at 00:00.
                        if (cnt < 0) {
                            cnt = 0;
                        }
                        String str = getStringTime(cnt++);
                        mTvTime.setText(str);
                        if (listener != null) {
                            listener.refreshBubble(); //调整气泡锚点
                        }
                    }
                });
            }
        };
        // Delay 0 makes the first text appear at once, then every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public void updateView() {

    }

    /**
     * 结束计时
     */
    public void stopTime() {
        if (timerTask != null) {
            timerTask.cancel();
            timer.cancel();
        }
    }

    /**
     * 转换时间
     */
    private String getStringTime(long cnt) {
        // Example: cnt 3725 gives hour 1, min 2, second 5 and "01:02:05"; cnt 65 gives hour 0 and
        // the short form "01:05".
        long hour = cnt / 3600;
        long min = cnt % 3600 / 60;
        long second = cnt % 60;
        if (hour == 0) {
            return String.format(Locale.CHINA, "%02d:%02d", min, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

}
