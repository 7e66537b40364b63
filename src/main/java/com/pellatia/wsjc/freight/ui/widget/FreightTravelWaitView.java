/*
 * Shows how long an order has waited, as text like 已等候 1小时2分5秒, and refreshes it once a second.
 * startTime seeds a local clock, draws the text once and starts an RxJava interval that advances
 * the clock and redraws. The subscription is disposed on restart or when the view leaves the
 * window.
 */
package com.pellatia.wsjc.freight.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.freight.R;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

public class FreightTravelWaitView extends LinearLayout {
    private TextView mWaitTextView;
    private Disposable mdDisposable;
    private Context mContext;
    private TravleOrderResp travleOrderResp;
    /**
     * Advanced by 1000 per tick rather than reread, so the display follows the seed timestamp and
     * not later changes to the device clock.
     */
    private long currentMillis;


    public FreightTravelWaitView(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
    }

    public FreightTravelWaitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);

    }

    private void initView(Context context) {
        View view = View.inflate(mContext, R.layout.layout_freight_travle_wait, this);
        mWaitTextView = view.findViewById(R.id.tv_wait_time);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        LogUtil.d("等候View onDetachedFromWindow");
    }

    /**
     * A systemTime of zero falls back to the device clock. If paymentTime is null or not in
     * yyyy-MM-dd HH:mm:ss form, the old timer is still disposed, but nothing is drawn and no new
     * timer starts.
     */
    public void startTime(String paymentTime, long systemTime) {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        long parsedMillis = 0L;
        if (systemTime==0) {
            systemTime=System.currentTimeMillis();
        }
        LogUtil.d("支付时间：" + paymentTime);
        currentMillis=systemTime;
        if (paymentTime != null && TimeUtils.isValidDate(paymentTime, "yyyy-MM-dd HH:mm:ss")) {
            try {
                parsedMillis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(paymentTime).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Drawn now because the interval's first tick comes only after one second.
            setTextWait(parsedMillis, systemTime);

            final long startMillis = parsedMillis;
            // interval emits on an RxJava background scheduler, so observeOn moves each redraw to
            // the main thread.
            mdDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            currentMillis += 1000;
                            setTextWait(startMillis, currentMillis);
                        }
                    });
        }

    }

    /**
     * Index 3 is the space after the three-character label, so the range passed to
     * StringUtils.getSpannableString with the theme color covers the duration.
     */
    private void setTextWait(long startMillis, long systemTime) {
        String wait = diffTime(startMillis, systemTime);
        mWaitTextView.setText(StringUtils.getSpannableString(mContext, wait, 3, wait.length(), R.color.wsres_user_theme));
    }

    /**
     * Peels off days, hours, minutes and seconds by subtraction: 3,725,000 ms gives 0, 1, 2 and 5,
     * which reads 已等候 1小时2分5秒. Zero days or hours are left out, while minutes and seconds are
     * always shown; an end before the start gives negative parts.
     */
    private String diffTime(long begin, long time_end) {
        long diff = time_end - begin;
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minu = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60))
                / (1000 * 60);
        long second = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minu
                * (1000 * 60))
                / 1000;
        String y = "已等候 ";
        if (days != 0) {
            y += (days+"天");
        }
        if (hours != 0) {
            y += (hours+"小时");
        }
        y +=String.format("%d分%d秒",minu,second);

        return y;
    }


}
