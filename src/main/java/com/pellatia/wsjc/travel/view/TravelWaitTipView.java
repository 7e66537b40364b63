/*
 * Renders the waiting-for-driver banner for an order and picks the title and subtitle by order
 * type: reserve charter bus, real-time reserve, or any other type. refreshOrderDetailsData reads
 * travelOrderResp from BaseTravelView, fills the bound views and starts the loading animation. For
 * a real-time reserve order with a designated driver, it also starts a one-second RxJava timer
 * that keeps rewriting the subtitle with the elapsed wait. onDestroyView stops both the animation
 * and the timer, so it has to be called when the view goes away, or the subscription keeps
 * updating the view.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;
import com.pellatia.wsjc.travel.databinding.TravelLayoutWaitTipViewBinding;
import com.pellatia.wsjc.travel.utils.NumberUtils;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TravelWaitTipView extends BaseTravelView<TravelLayoutWaitTipViewBinding> {
    /**
     * Subscription of the running wait timer. It is null or disposed when no timer is running.
     */
    private Disposable mDisposable;
    /**
     * Seconds shown in the wait counter. It is never reset, so a restarted timer continues
     * counting from the previous value.
     */
    private int currentSecondTime;

    public TravelWaitTipView(Context context) {
        super(context);
    }

    public TravelWaitTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelWaitTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {
        if (travelOrderResp == null) {
            return;
        }
        int tipSubTitleNormalColor = Color.parseColor("#DE3A38");
        // 上来预约直接展示预约时间为标题
        String title;
        String subTitle;
        // For a reserve charter bus, the subtitle says a driver was designated when bindDriver is
        // non-empty, and otherwise that a vehicle is being booked. The title is the start time
        // followed by a departure suffix.
        if (this.travelOrderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
            subTitle = "正在预约车辆";
            subTitle = !TextUtils.isEmpty(this.travelOrderResp.getBindDriver()) ? "司机指定成功,正在等待司机确认接单" : subTitle;
            viewBinding.tvWaitTipSubtitle.setText(subTitle);
            title = TimeUtils.dateToMsWithTodayAndTomorrowDay(TimeUtils.dateToTime(travelOrderResp.getStartTime())) + "出发";
            viewBinding.tvWaitTipTitle.setText(title);
        } else if (CarTypeManage.getInstance().isRealtimeReserve(travelOrderResp.getOrderType())) {
            int scenesType = travelOrderResp.getScenesType();
            // A scenes type of 4 or a bound driver counts as a designated driver: the subtitle
            // view is shown and filled by the timer, and the title carries the designated message.
            // Otherwise the subtitle is hidden and the title says a driver is being searched for.
            if (scenesType == 4 || !TextUtils.isEmpty(travelOrderResp.getBindDriver())) {
                viewBinding.tvWaitTipSubtitle.setVisibility(VISIBLE);
                subTitle = "司机指定成功";
                onTimer();
            } else {
                viewBinding.tvWaitTipSubtitle.setVisibility(GONE);
                subTitle = "正在为您寻找最近的司机";
            }
            viewBinding.tvWaitTipTitle.setText(subTitle);
        } else {
            // For other order types, the subtitle gives the time until which dispatching
            // continues, taken from reserveToEndExtendTime.
            subTitle = TimeUtils.dateToMsWithTodayAndTomorrowDay(TimeUtils.dateToTime(travelOrderResp.getReserveToEndExtendTime())) + "前我们将持续为您派单，司机接单后，我们将通过短信通知您～";
            viewBinding.tvWaitTipSubtitle.setTextColor(tipSubTitleNormalColor);
            viewBinding.tvWaitTipSubtitle.setText(subTitle);
            viewBinding.tvWaitTipTitle.setText("正在预约车辆");
            // Order channel 3 replaces the title and also skips the price subtitle below.
            if (travelOrderResp.getOrderChannel() == 3) {
                viewBinding.tvWaitTipTitle.setText("已成功下单，由线下店为您派车");
            }
            // With a bound driver outside channel 3, the deadline subtitle is overwritten by the
            // estimated price, formatted through NumberUtils.
            if (!TextUtils.isEmpty(travelOrderResp.getBindDriver()) && travelOrderResp.getOrderChannel() != 3) {
                SpannableStringBuilder builder = SpannableStringUtils.getBuilder("预估价")
                        .setForegroundColor(Color.parseColor("#90969E"))
                        .append(NumberUtils.KeepTwoDecimal(travelOrderResp.getEstimatePrice(), 100)).setForegroundColor(Color.parseColor("#DE3A38"))
                        .append("元").setForegroundColor(Color.parseColor("#90969E")).create();
                viewBinding.tvWaitTipSubtitle.setText(builder);
            }
        }
        // This runs after every branch, so each refresh starts the loading indicator again.
        viewBinding.loadingWaitTipProcess.startLoading();
    }

    private void onTimer() {
        // Any earlier subscription is disposed first, so repeated refreshes keep only one timer
        // ticking.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // interval emits its first tick after one second. Ticks are produced on the io scheduler
        // and delivered on the main thread, which is needed because accept writes to a view.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(Long aLong) throws Exception {
                        // For example, after three ticks from zero the subtitle reads the waiting
                        // text followed by 3s, with the count in the highlight color.
                        currentSecondTime++;
                        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("正在等待司机接单").append(currentSecondTime + "s")
                                .setForegroundColor(Color.parseColor("#DE3A38")).create();
                        viewBinding.tvWaitTipSubtitle.setText(builder);
                    }
                });
    }


    public void onDestroyView() {
        if (viewBinding.loadingWaitTipProcess != null) {
            viewBinding.loadingWaitTipProcess.stopLoading();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // The cancel button passes the click to the event callback with null data. The null check
        // covers clicks that arrive before a callback is set.
        viewBinding.tvWaitInfoCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mITravelViewEventCallBack != null) {
                    mITravelViewEventCallBack.onClick(view, null);
                }
            }
        });
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBeanList) {

    }

    /**
     * Shows or hides the top section. GONE also removes it from the layout instead of only hiding
     * it.
     */
    public void showTopView(boolean isShow) {
        viewBinding.travelWaitTopView.setVisibility(isShow?VISIBLE:GONE);
    }
}
