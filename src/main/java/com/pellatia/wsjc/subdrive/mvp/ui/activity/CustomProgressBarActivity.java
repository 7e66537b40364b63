/*
 * Shows a countdown as a progress bar plus an mm:ss label. onCreate binds the views and calls
 * downCount. downCount runs an RxJava interval on the main thread and updates both views each
 * second from the remaining seconds, using setChangeData to format the label. One Disposable field
 * holds the running timer; it is disposed before a restart, on completion and in onDestroy, so at
 * most one timer ticks.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.widget.travel.ProgressBarView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CustomProgressBarActivity extends AppCompatActivity {
    private ProgressBarView progressBar;
    private TextView tvTime;

    private int mWaitNowTime = 0;
    /**
     * Scale of the bar in seconds. The countdown starts at 120, so the bar begins at 120 of 180.
     */
    private int mWaitTotleTime = 180;
    private Disposable mdDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_progress_bar);
        progressBar = (ProgressBarView) findViewById(R.id.progress);
        tvTime = (TextView) findViewById(R.id.tv_time);

        downCount();

    }

    public void downCount() {
        // Disposing the previous timer first keeps a repeated call from leaving two intervals
        // updating the same views.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        progressBar.setTotalWaitTime(mWaitTotleTime);
        mWaitNowTime = 120;
        progressBar.setProgressNum(mWaitNowTime);
        // intervalRange(0, 120, 0, 1s) emits 0 to 119, the first at once and then one per second.
        // The label therefore shows 120, 119 … 1, and completion follows the last tick.
        mdDisposable = Flowable.intervalRange(0, mWaitNowTime, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Emitted values stay below mWaitNowTime, so time is always at least 1 here.
                    if (mWaitNowTime > aLong) {
                        long time = mWaitNowTime - aLong;
                        tvTime.setText(setChangeData(time));
                        progressBar.setProgressNum(time);
                    }
                }).doOnComplete(() -> {
                    if (mdDisposable != null) {
                        mdDisposable.dispose();
                    }

                    ToastUtils.showToast("倒计时结束，隐藏计时器");
                }).subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise touch views after the activity is destroyed.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    /**
     * description : 将剩余秒数格式化为 分:秒
     */
    public String setChangeData(long timeLeft) {
        int second = 0;
        int minute = 0;
        String minuteStr;
        String secondStr;
        String result;
        // Splits the seconds and zero-pads each part to two digits, for example 125 becomes 2 and
        // 5, giving "02:05", and 45 gives "00:45". Minutes of 100 or more print with three digits.
        if (timeLeft >= 60) {
            minute = (int) (timeLeft / 60);
            second = (int) (timeLeft % 60);
            minuteStr = minute == 0 ? "00" : minute < 10 ? "0" + minute : minute + "";
            secondStr = second == 0 ? "00" : second < 10 ? "0" + second : second + "";
            result = minuteStr + ":" + secondStr;
        } else {
            second = (int) timeLeft;
            secondStr = second == 0 ? "00" : second < 10 ? "0" + second : second + "";
            result = "00:" + secondStr;
        }
        LogUtil.e("Progress", minute + ":" + second);
        return result;
    }
}
