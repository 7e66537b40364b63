/*
 * Shows the waiting state of an order being dispatched, picking the title, loading animation and
 * visible parts from the order's type, channel, ride types and bound driver. For real-time reserve
 * orders it runs a one-second RxJava timer that counts seconds into currentSecondTime, writes a
 * highlighted elapsed-time text each tick and, for single-type online orders, changes the title
 * after 30 seconds. refreshOrderDetailsData, onAttachedToWindow and onDetachedFromWindow share
 * mDisposable so that at most one timer runs while the view is attached.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.databinding.LayoutTravelCallingViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TravelOrderCallingView extends BaseTravelView<LayoutTravelCallingViewBinding> {

    /**
     * Handle of the running tick subscription; null means no timer is running, which
     * onAttachedToWindow checks before starting one.
     */
    private Disposable mDisposable;
    /**
     * Seconds waited, incremented once per tick; onTimer never resets it, so a restarted timer
     * continues from the previous count.
     */
    private int currentSecondTime;

    public TravelOrderCallingView(Context context) {
        super(context);
    }

    public TravelOrderCallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelOrderCallingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {
        // Real-time reserve orders get the live waiting timer; every other order type gets a
        // static title and the loading animation.
        if (CarTypeManage.getInstance().isRealtimeReserve(travelOrderResp.getOrderType())) {
            if (null != travelOrderResp.getRideTypes()) {
                if (travelOrderResp.getOrderChannel() == 3) {//线下店
                    viewBinding.tvTitle.setText("已成功下单，由线下店为您派车");
                } else {//网约
                    if (travelOrderResp.getRideTypes().size() <= 1) {
                        viewBinding.tvTitle.setText("正在为您寻找最近的司机");
                    } else {
                        viewBinding.tvTitle.setText("正在同时呼叫"+travelOrderResp.getRideTypes().size()+"种车型");
                    }
                }
            }
            // The timer rewrites tvTitle on every tick except for store and multi-type orders, so
            // the single-type title set above shows only until the first tick, about one second later.
            onTimer();
        } else {
            // Chartered-bus reservations hide the instant-wait hint and divider; without a bound
            // driver the loading animation runs and stays visible, with one it is stopped and
            // hidden.
            if (travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
                viewBinding.divider.setVisibility(GONE);
                viewBinding.fastTxtInstantHint.setVisibility(GONE);
                viewBinding.packageLoading.startLoading();
                viewBinding.tvTitle.setText(TimeUtils.getMDHm(travelOrderResp.getStartTime()) + "出发");
                if (TextUtils.isEmpty(travelOrderResp.getBindDriver())) {
                    viewBinding.tvTitle.setText("正在为您预约车辆");
                    viewBinding.packageLoading.startLoading();
                    viewBinding.packageLoading.setVisibility(VISIBLE);
                } else {
                    viewBinding.tvTitle.setText("司机指定成功,正在等待司机确认接单");
                    viewBinding.packageLoading.stopLoading();
                    viewBinding.packageLoading.setVisibility(GONE);
                }
            } else {
                viewBinding.tvTitle.setText("正在为您预约车辆");
                viewBinding.packageLoading.startLoading();
                viewBinding.packageLoading.setVisibility(VISIBLE);
            }
        }
    }

    private void onTimer() {
        // Disposing any earlier subscription first keeps repeated refreshes from stacking timers
        // that would each increment currentSecondTime.
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // interval emits its first value after one second, not at once; results are observed on
        // the main thread because the callback updates views.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        currentSecondTime++;
                        String txtWait = "已等待" + StandardDataUtils.standardTime(5, currentSecondTime,
                                true);
                        // Highlight the numeric parts after the 3-character prefix, skipping the unit text
                        int lastIndex = txtWait.indexOf("分钟");
                        SpannableString spanText = new SpannableString(txtWait);
                        // When the minute unit is found (index 3 or more after the prefix), one
                        // span covers index 3 up to the unit and a second starts two characters
                        // after it; e.g. unit at index 5 gives spans 3–5 and 7 to length−1.
                        // Without it, one span covers 3 to length−1, and the final character is
                        // never coloured.
                        if (lastIndex > 0) {
                            spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),
                                    R.color.wsres_color_E43F3F)), 3, lastIndex,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),
                                            R.color.wsres_color_E43F3F)), lastIndex + 2, txtWait.length() - 1,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else {
                            spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),
                                    R.color.wsres_color_E43F3F)), 3, txtWait.length() - 1,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        viewBinding.fastTxtInstantWait.setText(spanText);
                        // Store and multi-type orders keep the title set in refreshOrderDetailsData.
                        if (null != travelOrderResp.getRideTypes() && (travelOrderResp.getOrderChannel() == 3
                                || travelOrderResp.getRideTypes().size() > 1)) {
                            return;
                        }
                        // The title switches at tick 31, so the 30-second hint shows for ticks 1
                        // to 30.
                        if (currentSecondTime > 30) {
                            viewBinding.tvTitle.setText("正在优先为您派单");
                        } else {
                            viewBinding.tvTitle.setText("30秒无应答优先为您派单");
                        }
                    }
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer after a detach cleared mDisposable, but only once order data exists
        // and the order is real-time reserve.
        if (null == mDisposable && null != travelOrderResp
                && CarTypeManage.getInstance().isRealtimeReserve(travelOrderResp.getOrderType())) {
            onTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing here stops tick callbacks from updating a view that is no longer attached.
        if (null != mDisposable) {
            mDisposable.dispose();
            mDisposable = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> saveList) {

    }
}
