/*
 * Shows a full-screen card offering the passenger one dispatched driver, built from a
 * DispatchDriverInfo passed in the arguments, with a countdown on the accept button. newInstance
 * stores the info in the arguments, and initView reads it, fills each view, starts the countdown
 * and logs a display event. Accepting sends a dispatch request through the presenter and logs a
 * click event. Rejecting, onRequestSuccess or the end of the countdown each dismiss the dialog and
 * call the host's onSure. The countdown's Disposable is shared by downCount and onDestroyView,
 * which disposes it so no tick or completion runs after the view is gone.
 */
package com.pellatia.wsjc.travel.mvp.ui.fragment.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.DispatchDriverInfo;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.JsonUtils;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.wsjc.travel.bean.req.DispatchCarReq;
import com.pellatia.wsjc.travel.mvp.contract.DispatchCarContract;
import com.pellatia.wsjc.travel.mvp.module.DispatchCarModule;
import com.pellatia.wsjc.travel.mvp.presenter.DispatchCarPresenter;
import com.pellatia.wsjc.travel.utils.NumberUtils;
import com.pellatia.wsjc.travel.utils.RideTypeUtils;
import com.pellatia.wsjc.travel.view.adapter.DriverLabelAdapter;
import com.pellatia.wsutils.StandardDataUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * The host activity must implement onSureClickListener to learn when the dialog closes; with any
 * other host, closing notifies no one.
 */
public class DispatchCarDialogFragment extends BaseDialogFragment<DispatchCarModule, DispatchCarPresenter> implements DispatchCarContract.View {

    @BindView(com.pellatia.wsjc.travel.R.id.dispatch_dialog_tx_agree)
    TextView dispatch_dialog_tx_agree;
    @BindView(com.pellatia.wsjc.travel.R.id.dispatch_dialog_money_tip)
    TextView dispatch_dialog_money_tip;
    @BindView(com.pellatia.wsjc.travel.R.id.dispatch_dialog_money)
    TextView dispatch_dialog_money;
    @BindView(com.pellatia.wsjc.travel.R.id.dispatch_dialog_car_unselect_tip)
    TextView dispatch_dialog_car_unselect_tip;
    @BindView(com.pellatia.wsjc.travel.R.id.dispatch_dialog_ex_money_tip)
    TextView dispatch_dialog_ex_money_tip;
    @BindView(com.pellatia.wsjc.travel.R.id.dispatch_dialog_driver_label)
    RecyclerView dispatch_dialog_driver_label;
    @BindView(com.pellatia.wsjc.travel.R.id.dispatch_dialog_car_name)
    TextView dispatch_dialog_car_name;
    @BindView(com.pellatia.wsjc.travel.R.id.dispatch_dialog_car_pic)
    ImageView dispatch_dialog_car_pic;
    @BindView(com.pellatia.wsjc.travel.R.id.dispatch_dialog_km_time)
    TextView dispatch_dialog_km_time;
    @BindView(com.pellatia.wsjc.travel.R.id.dispatch_dialog_title)
    TextView dispatch_dialog_title;
    @BindView(com.pellatia.wsjc.travel.R.id.dispatch_dialog_car_type)
    TextView dispatch_dialog_car_type;

    /**
     * Bundle key for the serialized driver info; newInstance writes it and initView reads it back.
     */
    public static final String KEY = "DispatchCarDialogFragment_mqtt";

    /**
     * Use this factory rather than the constructor so the driver info is kept in the arguments
     * where initView looks for it.
     */
    public static DispatchCarDialogFragment newInstance(DispatchDriverInfo dispatchDriverInfo) {
        DispatchCarDialogFragment dispatchCarDialogFragment = new DispatchCarDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY, dispatchDriverInfo);
        dispatchCarDialogFragment.setArguments(args);
        return dispatchCarDialogFragment;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initView() {
        // With no arguments the method returns early, and nothing is filled or started, including
        // the countdown.
        Bundle arg = getArguments();
        if (arg == null) {
            return;
        }
        dispatchDriverInfo = (DispatchDriverInfo) arg.getSerializable(KEY);
        // The unselect tip shows only when isRideTypeUp is true, and the extra-fee tip only when
        // the schedule fee is above zero.
        dispatch_dialog_car_unselect_tip.setVisibility(dispatchDriverInfo.isRideTypeUp()?View.VISIBLE:View.GONE);
        dispatch_dialog_ex_money_tip.setVisibility(dispatchDriverInfo.getPriceScheduleFee() > 0 ? View.VISIBLE : View.GONE);
        // Ride type 50 gets its own estimate label; every other ride type shares the second one.
        if (dispatchDriverInfo.getRideType() == 50) {
            dispatch_dialog_money_tip.setText("打表计价预估");
        } else {
            dispatch_dialog_money_tip.setText("优惠后预估价");
        }
        // When the max price is above zero, a tail of '~' plus that max is built, so the price
        // reads as a range such as estimate~max; otherwise the text is the single estimate. Both
        // values go through NumberUtils.KeepOneDecimal with 100.
        String tailMoney = dispatchDriverInfo != null && dispatchDriverInfo.getMaxEstimatedPrice().intValue() > 0 ? "~" + NumberUtils.KeepOneDecimal(dispatchDriverInfo.getMaxEstimatedPrice().intValue(), 100) : "";
        dispatch_dialog_money.setText(NumberUtils.KeepOneDecimal(dispatchDriverInfo.getEstimatePrice(), 100) + tailMoney);
        dispatch_dialog_car_type.setText(RideTypeUtils.getRideTypeName(dispatchDriverInfo.getRideType()));
        // A null or empty label list hides the RecyclerView with INVISIBLE, which keeps its space
        // in the layout, rather than GONE.
        if (dispatchDriverInfo.getHeadPortraitModuleVos() != null && dispatchDriverInfo.getHeadPortraitModuleVos().size() > 0) {
            DriverLabelAdapter driverLabelAdapter = new DriverLabelAdapter(dispatchDriverInfo.getHeadPortraitModuleVos());
            dispatch_dialog_driver_label.setVisibility(View.VISIBLE);
            dispatch_dialog_driver_label.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            dispatch_dialog_driver_label.setAdapter(driverLabelAdapter);
        } else {
            dispatch_dialog_driver_label.setVisibility(View.INVISIBLE);
        }
        // The car name reads as the color, a bullet, then the brand and model, or just the brand
        // and model when the color is empty.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(dispatchDriverInfo.getCarColor())) {
            stringBuilder.append(dispatchDriverInfo.getCarColor() + " • ");
        }
        stringBuilder.append(dispatchDriverInfo.getCarBrandAndModel());
        // StringBuilder.append(null) writes the text "null", so with no color and a null
        // brand-model value the name view is hidden instead of showing that word.
        dispatch_dialog_car_name.setVisibility(stringBuilder.toString().equals("null") ? View.GONE : View.VISIBLE);
        dispatch_dialog_car_name.setText(stringBuilder);
        // The picture URL uses the car color, Unicode-decoded by JsonUtils, as its file name. Both
        // disk and memory caches are skipped, so each display fetches it again and the placeholder
        // shows until it arrives. Any exception while building the request is printed, and the
        // rest of initView still runs.
        try {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.adapter_ic_fast_white)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            Glide.with(this).asBitmap().load(String.format("https://web.example/carMobile/images/passenger-center/car/%s.png", JsonUtils.decodeUnicode(dispatchDriverInfo.getCarColor()))).apply(options).into(dispatch_dialog_car_pic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Builds the distance and arrival-time line. Distance goes through
        // StandardDataUtils.standardDistance with 2, and the duration is divided by 60 before
        // display. Each appended segment is followed by its own color call.
        SpannableStringBuilder stringBuilder5 = SpannableStringUtils
                .getBuilder("距您 ")
                .setForegroundColor(Color.parseColor("#90969E"))
                .append(StandardDataUtils.standardDistance(2, dispatchDriverInfo.getDistance()))
                .setForegroundColor(Color.parseColor("#000D1D"))
                .append("公里 预计")
                .setForegroundColor(Color.parseColor("#90969E"))
                .append(dispatchDriverInfo.getDuration() / 60 + "")
                .setForegroundColor(Color.parseColor("#000D1D"))
                .append("分钟到达")
                .setForegroundColor(Color.parseColor("#90969E"))
                .create();
        dispatch_dialog_km_time.setText(stringBuilder5);
        // Remote dispatch gets a built title that adds the extra fee, formatted by standardPrice
        // with 1, only when that fee is above zero. Otherwise the title is the driver's name
        // followed by a fixed phrase.
        if (dispatchDriverInfo.isPriceSchedule()) {
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("已为您远程调度到司机");
            String remoteAmount = StandardDataUtils.standardPrice(1, dispatchDriverInfo.getPriceScheduleFee());
            if (dispatchDriverInfo.getPriceScheduleFee() > 0) {
                builder.append(",需另付加价调度费")
                        .append(remoteAmount)
                        .setForegroundColor(Color.parseColor("#ED5553"))
                        .append("元");
            }
            dispatch_dialog_title.setText(builder.create());
        } else {
            dispatch_dialog_title.setText(dispatchDriverInfo.getDriverName() + "可以来接您");
        }
        // COUNT is static, so this value is shared by every instance. It must be set before
        // downCount, which reads it both for the range and for the label.
        COUNT = dispatchDriverInfo.getDisplayTime();
        downCount();
        // The display event carries the same fields as the accept click event, both taken from
        // getTrackDataMap.
        HashMap<String, Object> dataMap = getTrackDataMap();
        TrackDataUtils.getInstance().track("DriverCardView", dataMap, 0);
    }

    /**
     * Stretches the dialog window to fill the screen, centered. The dim is set to zero, and the
     * translucent background drawable supplies the backdrop color instead.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.anim.dialog_sheet_enter;
        dialogWindow.setAttributes(lp);
        dialogWindow.setDimAmount(0f);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000D1D")));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    @Override
    public int getLayoutId() {
        return com.pellatia.wsjc.travel.R.layout.travel_dialog_dispatch_car;
    }

    /**
     * Both buttons reach this method through the generated binding. A click that arrives with no
     * attached activity is ignored.
     */
    @OnClick({com.pellatia.wsjc.travel.R.id.dispatch_dialog_tx_agree, com.pellatia.wsjc.travel.R.id.dispatch_dialog_tx_reject})
    public void onClick(View view) {
        if (getActivity() == null) {
            return;
        }
        // Accept does not close the dialog here. It sends the order id, plus the driver id as the
        // bound driver, to the presenter. The dialog closes later, in onRequestSuccess or when the
        // countdown ends.
        if (view.getId() == com.pellatia.wsjc.travel.R.id.dispatch_dialog_tx_agree) {
            DispatchCarReq dispatchCarReq = new DispatchCarReq();
            dispatchCarReq.setOrderId(dispatchDriverInfo.getOrderId());
            dispatchCarReq.setBindDriver(dispatchDriverInfo.getDriverId());
            mPresenter.requestDispatchCar(getActivity(), dispatchCarReq);
            HashMap<String, Object> dataMap = getTrackDataMap();
            TrackDataUtils.getInstance().track("ImmediateUseCarClick", dataMap, 0);
        } else if (view.getId() == com.pellatia.wsjc.travel.R.id.dispatch_dialog_tx_reject) {
            dismissAllowingStateLoss();
            if (onSureClickListener != null) {
                onSureClickListener.onSure();
            }
        }
    }

    /**
     * Builds the analytics map from dispatchDriverInfo, so initView must already have set that
     * field. The two booleans are sent as 1 or 0.
     */
    private HashMap<String, Object> getTrackDataMap() {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("order_id", dispatchDriverInfo.getOrderId());
        dataMap.put("driver_id", dispatchDriverInfo.getDriverId());
        dataMap.put("driver_type", RideTypeUtils.getRideTypeName(dispatchDriverInfo.getRideType()));
        dataMap.put("driver_estimate_pickup_time", dispatchDriverInfo.getDuration() / 60);
        dataMap.put("estimate_pickup_distance", StandardDataUtils.standardDistance(3, dispatchDriverInfo.getDistance()));
        dataMap.put("estimate_price", StandardDataUtils.standardPrice(2, dispatchDriverInfo.getEstimatePrice()));
        dataMap.put("estimate_dispath_price", StandardDataUtils.standardPrice(2, dispatchDriverInfo.getPriceScheduleFee()));
        dataMap.put("is_remote_dispath", dispatchDriverInfo.isPriceSchedule() ? 1 : 0);
        dataMap.put("is_selected_driver_type", dispatchDriverInfo.isRideTypeUp() ? 1 : 0);
        return dataMap;
    }

    private DispatchDriverInfo dispatchDriverInfo;
    private Disposable mdDisposable;
    /**
     * This is only a default; initView replaces it with the info's display time before each
     * countdown.
     */
    private static int COUNT = 300;

    /**
     * Closes the dialog and notifies the host, the same ending as reject and timeout.
     */
    @Override
    public void onRequestSuccess(boolean successful) {
        dismissAllowingStateLoss();
        if (onSureClickListener != null) {
            onSureClickListener.onSure();
        }
    }

    /**
     * Disposes any earlier countdown first, so the field never holds two running timers.
     * intervalRange emits 0 to COUNT-1, the first at once and then one per second, and the label
     * shows COUNT minus the value. With COUNT 300 it reads 300s down to 1s, and completion follows
     * the last tick at about 299 seconds, closing the dialog and notifying the host. With COUNT 0
     * it completes at once.
     */
    private void downCount() {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        mdDisposable = Flowable.intervalRange(0, COUNT, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    dispatch_dialog_tx_agree.setText("马上用车 （" + (COUNT - aLong) + "s后司机离开)");
                })
                .doOnComplete(() -> {
                    dismissAllowingStateLoss();
                    if (onSureClickListener != null) {
                        onSureClickListener.onSure();
                    }
                })
                .subscribe();
    }

    /**
     * Disposing here stops later ticks and the completion callback from touching views that are
     * being released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    /**
     * The host activity implements this callback to learn that the dialog has closed, whether by
     * reject, timeout or onRequestSuccess.
     */
    public interface onSureClickListener {
        void onSure();
    }

    private onSureClickListener onSureClickListener;

    /**
     * Only an activity implementing onSureClickListener is kept. Any other host leaves the
     * listener null, and every place that notifies checks for that.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        if (context instanceof onSureClickListener) {
            onSureClickListener = (onSureClickListener) context;
        }
    }
}
