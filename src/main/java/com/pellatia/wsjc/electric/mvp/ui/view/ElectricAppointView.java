/*
 * Shows one cabinet's details as a card: a battery message, the address, a horizontal row of tag
 * labels and an appointment control chosen by the appointment status. For statuses 3 and 5 it runs
 * a one-second RxJava countdown over the shared waitTime field. The countdown rewrites text on the
 * main thread and calls the stop callback when it runs out. The details, waitTime and mDisposable
 * are the state shared between binding and ticks. onStopTime cancels the countdown, and
 * refreshTime binds the stored details again, which recomputes the remaining time.
 */
package com.pellatia.wsjc.electric.mvp.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricCabinetLabelAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricCabinetDetails;
import com.pellatia.wsjc.electric.interfaces.IonStopTimeCallback;
import com.pellatia.wsjc.electric.other.DateUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ElectricAppointView extends LinearLayout {
    private Context mContext;
    private TextView tv_battery_num;
    TextView tv_marker_address;
    TextView tv_appointment;
    TextView tv_no_appointment;
    private RecyclerView rv_label;

    /**
     * Notified once when a countdown runs out, or at once if the computed wait is already zero or
     * negative.
     */
    IonStopTimeCallback ionStopTimeCallback;

    /**
     * Remaining seconds of the active countdown, decremented on each tick.
     */
    private long waitTime;

    ElectricCabinetDetails electricCabinetDetails;

    /**
     * Handle of the running interval; onStopTime disposes it but leaves the reference in place.
     */
    private Disposable mDisposable;

    public ElectricAppointView(Context context) {
        this(context, null);
    }

    public ElectricAppointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElectricAppointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.view_electric_appoint, this);
        tv_battery_num = view.findViewById(R.id.electric_home_tv_battery_num);
        tv_battery_num.getPaint().setFakeBoldText(true);
        tv_marker_address = view.findViewById(R.id.electric_home_tv_marker_address);
        tv_appointment = view.findViewById(R.id.electric_home_tv_appointment);
        tv_no_appointment = view.findViewById(R.id.electric_home_tv_no_appointment);
        rv_label = view.findViewById(R.id.electric_home_rv_label);
    }

    public void setIonStopTimeCallback(IonStopTimeCallback ionStopTimeCallback) {
        this.ionStopTimeCallback = ionStopTimeCallback;
    }

    /**
     * Null cancels any countdown and hides the whole card; otherwise every child is reset to
     * defaults before the status branch overrides them, so rebinding the same view never keeps a
     * previous status's text or visibility.
     */
    public void setCabinetDetails(ElectricCabinetDetails electricCabinetDetails) {
        this.electricCabinetDetails = electricCabinetDetails;
        if (electricCabinetDetails == null) {
            onStopTime();
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        String msg = electricCabinetDetails.getMsg();
        // An empty message falls back by tag list: "无可用电池" when there is at least one tag, "无空仓"
        // when the list is null or empty.
        if (TextUtils.isEmpty(msg)) {
            if (electricCabinetDetails.getTagList() != null && electricCabinetDetails.getTagList().size() > 0) {
                msg = "无可用电池";
            } else {
                msg = "无空仓";
            }
        }
        tv_battery_num.setText(msg);
        tv_marker_address.setText(electricCabinetDetails.getAddress());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        List data = new ArrayList<>();
        // A null tag list becomes an empty list, so the adapter never receives null.
        data = electricCabinetDetails.getTagList() != null ? electricCabinetDetails.getTagList() : data;
        ElectricCabinetLabelAdapter electricCabinetLabelAdapter = new ElectricCabinetLabelAdapter(data);
        rv_label.setLayoutManager(layoutManager);
        rv_label.setAdapter(electricCabinetLabelAdapter);
        // Cancel the old countdown before choosing a new state, so a previous status cannot keep
        // ticking into this binding.
        onStopTime();
        tv_no_appointment.setVisibility(VISIBLE);
        rv_label.setVisibility(VISIBLE);
        tv_appointment.setVisibility(GONE);
        tv_no_appointment.setTextColor(ContextCompat.getColor(mContext,
                com.pellatia.ws_resources.R.color.wsres_color_999999));
        if (electricCabinetDetails.getAppointStatus() == 1) {
            tv_appointment.setVisibility(VISIBLE);
            tv_no_appointment.setVisibility(GONE);
            tv_appointment.setText("预约换电");
        } else if (electricCabinetDetails.getAppointStatus() == 2) {
            tv_no_appointment.setText("无法预约");
            tv_no_appointment.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_093EE2));
        } else if (electricCabinetDetails.getAppointStatus() == 3) {
            // Seconds until the waiting time, using integer division. A time already past gives
            // zero or less, and onTimer then stops at once and fires the callback.
            waitTime = (DateUtils.dateToMs(electricCabinetDetails.getWaitingTime()) - System.currentTimeMillis()) / 1000;
            onTimer();
        } else if (electricCabinetDetails.getAppointStatus() == 4) {
            tv_no_appointment.setText("已达每日预约上限");
        } else if (electricCabinetDetails.getAppointStatus() == 5) {
            tv_appointment.setVisibility(VISIBLE);
            tv_no_appointment.setVisibility(GONE);
            rv_label.setVisibility(GONE);
            tv_appointment.setText("取消预约");
            // The reserve timeout is used directly as the seconds count for the countdown.
            waitTime = electricCabinetDetails.getReserveTimeout();
            onTimer();
        }
    }

    /**
     * Either finishes at once when no time is left, or replaces any running interval with a new
     * one.
     */
    private void onTimer() {
        if (waitTime <= 0) {
            onStopTime();
            if (ionStopTimeCallback != null) {
                ionStopTimeCallback.onStopTime();
            }
            return;
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // interval emits its first value after one second, so the first text update comes one
        // second after binding. With waitTime 3 the ticks show 2, 1 and 0, and the fourth tick
        // reaches -1 and stops.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        --waitTime;
                        // Stopping at -1 rather than 0 lets the zero value be shown for a full
                        // second before the callback fires.
                        if (waitTime <= -1) {
                            onStopTime();
                            if (ionStopTimeCallback != null) {
                                ionStopTimeCallback.onStopTime();
                            }
                            return;
                        }
                        String formatLongTime = StandardDataUtils.standardTime(5, (int) waitTime, true);
                        // The status is read again on every tick, from the details stored at the
                        // last binding.
                        if (electricCabinetDetails.getAppointStatus() == 3) {
                            tv_no_appointment.setText(formatLongTime + "后重新预约");
                        } else if (electricCabinetDetails.getAppointStatus() == 5) {
                            String endText = "预约成功，请在" + formatLongTime + " 内开柜换电";
                            // The coloured span covers exactly the formatted time. The prefix
                            // "预约成功，请在" is seven characters, so indexOf("请在") + 2 is 7, and
                            // formatLongTime.length() + 7 is where the time ends.
                            SpannableString appointHint = StringUtils.setTextColor(mContext, endText, R.color.wsres_color_093EE2, endText.indexOf("请在") + 2, formatLongTime.length() + 7);
                            tv_battery_num.setText(appointHint);
                        }
                    }
                });
    }

    /**
     * Only disposes; it does not notify the callback.
     */
    public void onStopTime() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Rebinds the stored details, which recomputes waitTime from the current clock for status 3
     * and resets it to the reserve timeout for status 5.
     */
    public void refreshTime() {
        setCabinetDetails(electricCabinetDetails);
    }

}
