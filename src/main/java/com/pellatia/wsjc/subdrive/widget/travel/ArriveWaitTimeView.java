/*
 * Shows the waiting state after arrival at the destination, switching an inflated layout between
 * three states: a free-wait countdown with a circular ProgressBarView, a line showing the accrued
 * wait fee, and a hidden state. setmWaitTotleTime must run before showFreeWaitTimeView, which
 * reads the stored minutes for its label and passes the total in seconds to the progress bar.
 * After that, a caller repeatedly passes display text and a time value to setShowProgress, and
 * setChangeData can build that text from a count of seconds. showWaitFee and showDefultView hide
 * the countdown container, and setProgressVisible toggles it on its own.
 */
package com.pellatia.wsjc.subdrive.widget.travel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.callback.OnCompleteListener;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;

/**
 * 类描述: 到达目的地等待计费
 */
public class ArriveWaitTimeView extends LinearLayout {
    /**
     * Countdown text, set exactly as given by setShowProgress.
     */
    private TextView tvTime;
    private TextView tv_wait_fee_tip;
    private TextView tv_free_wait_time;
    private ProgressBarView rpb;
    /**
     * 等待时间
     */
    private int mWaitTime;

    /**
     * 总等待时间，用于进度条显示
     */
    private int mWaitTotleTime;

    /**
     * 等待费用
     */
    private int mWaitFee;
    private Context mContext;

    /**
     * Holds the countdown. showFreeWaitTimeView makes it visible, showWaitFee and showDefultView
     * set it GONE, and setProgressVisible sets any visibility the caller passes.
     */
    private ConstraintLayout cl_count_down_timer;

    private OnCompleteListener onCompleteListener;
    public ArriveWaitTimeView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ArriveWaitTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ArriveWaitTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with a null parent ignores the root's layout_* attributes, so addView below
        // attaches it with this LinearLayout's default layout params.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_arrive_progressbar, null);
        cl_count_down_timer = inflate.findViewById(R.id.cl_count_down_timer);
        rpb = (ProgressBarView) inflate.findViewById(R.id.progress_bar_view);
        tvTime = (TextView) inflate.findViewById(R.id.tv_time);
        tv_wait_fee_tip = (TextView) inflate.findViewById(R.id.tv_wait_fee_tip);
        tv_free_wait_time = (TextView) inflate.findViewById(R.id.tv_free_wait_time);
        this.addView(inflate);
        LogUtil.e("SubdriveActivity,SubdriveArriveController,showFreeWaitTimeView()....init");
    }

    public void showFreeWaitTimeView(){
        LogUtil.e("SubdriveActivity,SubdriveArriveController,showFreeWaitTimeView()");
        cl_count_down_timer.setVisibility(VISIBLE);
        tv_wait_fee_tip.setText("免费等待");
        tv_wait_fee_tip.setVisibility(VISIBLE);
        tv_free_wait_time.setVisibility(VISIBLE);
        // Reads mWaitTime, so if setmWaitTotleTime was never called the label shows 0分钟.
        tv_free_wait_time.setText(mWaitTime+"分钟");
        // Without this, ProgressBarView keeps a total of 0 and ignores every non-negative value
        // later sent through setShowProgress.
        rpb.setTotalWaitTime(mWaitTotleTime);
    }

    public void showWaitFee(int waitingFee){
        LogUtil.e("SubdriveActivity,SubdriveArriveController,showWaitFee()",""+waitingFee);
        cl_count_down_timer.setVisibility(GONE);
        tv_wait_fee_tip.setVisibility(VISIBLE);
        tv_wait_fee_tip.setText("已产生等候费用");
        tv_free_wait_time.setVisibility(VISIBLE);
        // The fee is formatted by StandardDataUtils.standardPrice before the 元 suffix is added.
        tv_free_wait_time.setText(StandardDataUtils.standardPrice(1,waitingFee)+"元");
    }

    public void showDefultView(){
        LogUtil.e("SubdriveActivity,SubdriveArriveController,showDefultView()");
        cl_count_down_timer.setVisibility(GONE);
        tv_wait_fee_tip.setVisibility(GONE);
        tv_free_wait_time.setVisibility(GONE);
    }

    public void setProgressVisible(int visible) {
        LogUtil.e("SubdriveActivity,SubdriveArriveController,setProgressVisible()");
        cl_count_down_timer.setVisibility(visible);
    }

    /**
     * The text is shown as given. timeNow goes to ProgressBarView, which draws the share of the
     * total not yet reached, so it must use the same unit as the total in seconds set in
     * showFreeWaitTimeView.
     */
    public void setShowProgress(String seconds, long timeNow) {
        LogUtil.e("SubdriveActivity,SubdriveArriveController ArriveWaitTimeView ",timeNow+"== timeNow"+seconds);
        tvTime.setText(seconds);
        rpb.setProgressNum(timeNow);
    }

    /**
     * 设置免费等待时间
     *
     * @param waitTime 免费等待时间，单位分钟
     */
    public void setmWaitTotleTime(int waitTime) {
        mWaitTime = waitTime;
        // Stored in seconds for the progress bar, so 5 minutes gives 300.
        mWaitTotleTime = mWaitTime * 60;
    }

    /**
     * 设置等待费用
     *
     * @param waitFee 等待费用
     */
    public void setWaitFee(int waitFee) {
        this.mWaitFee = waitFee;
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    /**
     * Formats a count of seconds as mm:ss and changes no view. There is no hour field, so 3725
     * seconds gives "62:05".
     */
    public String setChangeData(long seconds) {
        String remainTime;

        if (seconds >= 60) {

            //时分秒不够的部分为0补齐，显示效果为：00:00

            int m;

            int s;

            m = (int) (seconds / 60);

            s = (int) (seconds % 60);

            // Pads each part to two digits: 125 seconds gives m=2 and s=5, which produce "02:05".
            String strM = m == 0 ? "00" : m < 10 ? "0" + m : m + "";

            String strS = s == 0 ? "00" : s < 10 ? "0" + s : s + "";

            remainTime = strM + ":" + strS;

        } else {

            //时分秒不够的部分为0补齐，显示效果为：00:00

            int s = (int) (seconds);

            String strS = s == 0 ? "00" : s < 10 ? "0" + s : s + "";

            // Under a minute the minutes part is fixed, so 45 gives "00:45" and 7 gives "00:07".
            remainTime = "00:" + strS;

        }

        return remainTime;
    }
}
