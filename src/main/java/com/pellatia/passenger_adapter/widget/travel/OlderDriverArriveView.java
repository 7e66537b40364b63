/*
 * Shows the trip destination, the estimated distance and arrival time, and a 30-second countdown
 * on the confirm button. initData takes a non-null order, stops any running countdown, fills in
 * the texts and starts a new countdown through initEvent. The countdown runs on the main thread
 * and rewrites the confirm text once a second. onDestoryDisposable stops it.
 * setOlderConfirmAddress gives the confirm and reject buttons one shared listener.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsutils.StandardDataUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class OlderDriverArriveView extends LinearLayout {

    private TextView endAddress;
    private TextView orderMileage;
    private TextView orderConfirm;
    private TextView orderUnConfirm;

    private Context context;
    private TravleOrderResp travleOrderResp;
    private Disposable mdDisposable;


    public OlderDriverArriveView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public OlderDriverArriveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView(){
        View v = View.inflate(context, R.layout.adapter_older_driver_arrive_new,this);
        endAddress = (TextView) v.findViewById(R.id.older_end_address);
        orderMileage = (TextView) v.findViewById(R.id.older_mileage);
        orderConfirm = (TextView) v.findViewById(R.id.older_confirm);
        orderUnConfirm = (TextView) v.findViewById(R.id.older_unconfirm);

    }

    public void initData(TravleOrderResp resp){
        travleOrderResp = resp;
        // Stopping the old countdown before rebinding keeps two timers from writing to the same
        // button.
        onDestoryDisposable();
        endAddress.setText(resp.getEndAddr());
        // The distance and the time are each formatted with first argument 1 and drawn in the
        // highlight colour, and the words around them stay plain.
        SpannableStringBuilder stringBuilder = SpannableUtils.getInstance()
                .addTextSpannable("全程约 ")
                .addTextSpannable(StandardDataUtils.standardDistance(1,resp.getEstimateDistance()),
                        SpannableUtils.getColor(context,R.color.wsres_color_F55E1A))
                .addTextSpannable(" 公里，预计 ")
                .addTextSpannable(StandardDataUtils.standardTime(1,resp.getEstimateTime(),true),
                        SpannableUtils.getColor(context,R.color.wsres_color_F55E1A))
                .addTextSpannable(" 到达")
                .text2SpannableString();
        orderMileage.setText(stringBuilder);
        initEvent();
    }

    public void initEvent(){
        Log.e("dispose","onWindowFocusChanged  initEvent");
        // initEvent is public, so it disposes any earlier timer itself as well.
        if(mdDisposable!=null){
            mdDisposable.dispose();
        }
        // 30 秒倒计时，每秒刷新确认按钮文字
        mdDisposable = Flowable.intervalRange(0, 30, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // Tick 0 shows 30 and tick 29 shows 1, so the text stops at 1 and nothing
                        // resets it afterwards.
                        final long time = (30 - tick);
                        orderConfirm.setText("目的地正确("+time+")s");
                        Log.e("dispose","onWindowFocusChanged  dispose: "+(30 - tick));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Clearing the field here lets onDestoryDisposable and the next initEvent
                        // skip a finished timer.
                        mdDisposable.dispose();
                        mdDisposable = null;
                        Log.e("dispose","onWindowFocusChanged  dispose");
                    }
                }).subscribe();
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        Log.e("logdata","onWindowFocusChanged  "+hasWindowFocus);
    }

    public void onDestoryDisposable(){
        if(mdDisposable!=null){
            mdDisposable.dispose();
            mdDisposable = null;
        }
    }

    public void setOlderConfirmAddress(View.OnClickListener listener){
        if(listener!=null){
            // Both buttons share one listener, so the listener must tell them apart by the view it
            // receives.
            orderConfirm.setOnClickListener(listener);
            orderUnConfirm.setOnClickListener(listener);
        }
    }
}
