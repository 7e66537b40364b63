/*
 * Shows the older-mode destination check: the end address, a distance and time sentence with the
 * numbers highlighted, and a 30-second countdown on the confirm button. refreshOrderDetailsData
 * fills these from travelOrderResp, restarts the countdown and forwards both button taps to
 * mITravelViewEventCallBack. The single Disposable field is the countdown. It is released before
 * each restart, when the countdown completes, and when the view leaves the window, so no timer
 * keeps writing to a detached view.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Log;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.travel.databinding.LayoutOlderArriveViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.StandardDataUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TravelOlderArriveView extends BaseTravelView<LayoutOlderArriveViewBinding> {

    /**
     * Subscription of the running countdown. It is null when no countdown is active.
     */
    private Disposable mdDisposable;

    public TravelOlderArriveView(Context context) {
        super(context);
    }

    public TravelOlderArriveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelOlderArriveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {
        // Stops any countdown from an earlier refresh before the view is refilled.
        onDesToryDisposable();
        viewBinding.olderEndAddress.setText(travelOrderResp.getEndAddr());
        SpannableStringBuilder spannableStringBuilder = SpannableUtils.getInstance()
                .addTextSpannable("全程约 ")
                .addTextSpannable(StandardDataUtils.standardDistance(1, travelOrderResp.getEstimateDistance()),
                        SpannableUtils.getColor(getContext(), R.color.wsres_color_F55E1A))
                .addTextSpannable(" 公里，预计 ")
                .addTextSpannable(StandardDataUtils.standardTime(1, travelOrderResp.getEstimateTime(), true),
                        SpannableUtils.getColor(getContext(), R.color.wsres_color_F55E1A))
                .addTextSpannable(" 到达").text2SpannableString();
        viewBinding.olderMileage.setText(spannableStringBuilder);

        // Starts a fresh 30-second countdown on every refresh.
        initEvent();

        // Confirm and unconfirm both pass a null extra, so the callback tells them apart only by
        // the clicked view.
        viewBinding.olderConfirm.setOnClickListener(v -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(v, null);
            }
        });
        viewBinding.olderUnconfirm.setOnClickListener(v -> {
            if (mITravelViewEventCallBack != null) {
                mITravelViewEventCallBack.onClick(v, null);
            }
        });
    }

    /**
     * Can be called directly. It disposes any running countdown first, so two timers never update
     * the button at once.
     */
    public void initEvent() {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // intervalRange(0, 30, 0, 1, SECONDS) emits 0 through 29: the first value at once, then
        // one per second. The label shows 30 - value, so it counts "(30)s" down to "(1)s". The
        // ticks are observed on the main thread because they set button text. When the countdown
        // ends it only stops and does not press the button.
        mdDisposable = Flowable.intervalRange(0,30,0,1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        viewBinding.olderConfirm.setText("目的地正确(" + (30 - aLong) + ")s");

                        Log.e("dispose", "onWindowFocusChanged  dispose: "+(30 - aLong));
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Clearing the field on completion makes a later onDesToryDisposable a
                        // no-op.
                        mdDisposable.dispose();
                        mdDisposable = null;

                        Log.e("dispose", "onWindowFocusChanged  dispose");
                    }
                }).subscribe();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the countdown when the view is detached, so ticks stop touching the binding.
        onDesToryDisposable();
    }

    /**
     * Disposes and nulls the countdown. It is safe to call repeatedly because of the null check.
     */
    public void onDesToryDisposable(){
        if (mdDisposable != null) {
            mdDisposable.dispose();
            mdDisposable = null;
        }
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> priceList) {

    }
}
