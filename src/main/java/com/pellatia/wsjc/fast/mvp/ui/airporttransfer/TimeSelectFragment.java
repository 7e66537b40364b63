/*
 * Shows a bottom-sheet dialog where the user picks a car-use time and hands the result back
 * through OnSureListener. Callers use one of the static showFragment methods, which pack day,
 * time, default millis and a realtime flag into the arguments and show the sheet. onCreate reads
 * the arguments back, onCreateDialog inflates the layout and wires TimePickerView, and onStart
 * expands the sheet. The picker's callback keeps the latest choice in mCurrentData and mIsNow.
 * Confirm passes those to the listener and dismisses, while the close icon only dismisses. The
 * listener is held only on the instance set at show time, not in the arguments.
 */
package com.pellatia.wsjc.fast.mvp.ui.airporttransfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.fast.view.TimePickerView;

import java.util.Objects;

public class TimeSelectFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Argument keys shared by showFragment, which writes them, and onCreate, which reads them
     * back.
     */
    public static final String DAY = "day";
    public static final String TIME = "time";
    public static final String DEFAULT_TIME_MILLIS = "DEFAULT_TIME_MILLIS";
    public static final String KEY_IS_REALTIME = "KEY_IS_REALTIME";
    protected BottomSheetBehavior mBehavior;
    protected Dialog dialog;
    protected View rootView;
    protected Context mContext;
    ImageView imgClose;
    Button btConfirm;
    TimePickerView timePickerView;

    TextView tvTime, tvTitle;
    View viewLine;
    private int mDay, mTime;
    /**
     * Latest time reported by the picker callback; until that callback runs it keeps the field
     * default of 0.
     */
    private long mCurrentData;
    private long mDefTimeMillis;
    private boolean mIsNow;
    private boolean isRealtime;//是否为实时数据
    private OnSureListener onSureListener;

    public static void showFragment(
            int day, int time, long defaultTimeMillis, boolean isRealtime, FragmentManager fragmentManager, OnSureListener listener) {
        TimeSelectFragment fragment = new TimeSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DAY, day);
        bundle.putInt(TIME, time);
        bundle.putLong(DEFAULT_TIME_MILLIS, defaultTimeMillis);
        bundle.putBoolean(KEY_IS_REALTIME, isRealtime);
        fragment.setArguments(bundle);
        fragment.setOnSureListener(listener);
        // A null manager fails here with a NullPointerException before any show transaction is
        // attempted.
        Objects.requireNonNull(fragmentManager);
        fragment.show(fragmentManager, "TimeSelectFragment");
    }

    /**
     * 扩展接口，显示后额外上报时间弹窗埋点
     */
    public static void showFragment(
            int day, int time, long defaultTimeMillis, boolean isRealtime, FragmentManager fragmentManager, OnSureListener listener, String moudleType) {
        TimeSelectFragment fragment = new TimeSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DAY, day);
        bundle.putInt(TIME, time);
        bundle.putLong(DEFAULT_TIME_MILLIS, defaultTimeMillis);
        bundle.putBoolean(KEY_IS_REALTIME, isRealtime);
        fragment.setArguments(bundle);
        fragment.setOnSureListener(listener);
        Objects.requireNonNull(fragmentManager);
        fragment.show(fragmentManager, "TimeSelectFragment");
        // This variant differs only in reporting the time-popup tracking event right after the
        // show is requested.
        FastSensorsDataPutMange.getVisitTimePopDataTrack();

    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Forcing the expanded state makes the sheet open fully rather than stopping at the peek
        // height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, mDay, mTime and mDefTimeMillis keep their default of 0 and are passed
        // to the picker that way.
        if (bundle != null) {
            mDay = bundle.getInt(DAY);
            mTime = bundle.getInt(TIME);
            mDefTimeMillis = bundle.getLong(DEFAULT_TIME_MILLIS);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // rootView is inflated only once per instance, so initView and its listener wiring run
        // once even if the dialog is recreated.
        if (rootView == null) {
            rootView = View.inflate(mContext, R.layout.fragment_fast_data_time_picker, null);
            initView();
        }
        dialog.setContentView(rootView);
        // setContentView places rootView inside the bottom-sheet container, and the behavior
        // belongs to that parent, not to rootView itself.
        mBehavior = BottomSheetBehavior.from((View) rootView.getParent());
        mBehavior.setHideable(true);
        ((View) rootView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        // Posted because the height is still 0 before layout; afterwards the peek height equals
        // the full content height, so the collapsed sheet shows everything.
        rootView.post(() -> mBehavior.setPeekHeight(rootView.getHeight()));
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private void initView() {
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvTime = rootView.findViewById(R.id.tv_time);
        imgClose = rootView.findViewById(R.id.img_close);
        viewLine = rootView.findViewById(R.id.view_line);
        timePickerView = rootView.findViewById(R.id.ll_picker);
        btConfirm = rootView.findViewById(R.id.bt_confirm);
        imgClose.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
        //时间选择
        timePickerView.setData(true,
            mDay, mTime,mDefTimeMillis, (currentData, isNow) -> {
                mCurrentData = currentData;
                mIsNow = isNow;
            });
        // Sets the title and shows the departure-advice hint under it.
        initOperationTime();

    }

    public void initOperationTime() {
        tvTime.setVisibility(View.VISIBLE);
        tvTitle.setText("选择用车时间");
        tvTime.setText("建议至少在航班起飞前3小时出发，以免误机");
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * With isAnim true the sheet slides out via the behavior, which does nothing if mBehavior is
     * not yet set; with false the dialog is dismissed at once.
     */
    public void close(boolean isAnim) {
        if (isAnim) {
            if (mBehavior != null) {
                mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else {
            dismiss();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        // Dropping the listener means the fragment no longer keeps the caller's callback
        // reachable.
        if (onSureListener != null) {
            onSureListener = null;
        }
    }

    @Override
    public void onClick(View view) {
        // The listener is called before closing, so it receives the values while the fragment is
        // still showing.
        if (view.getId() == R.id.bt_confirm) {
            if (onSureListener != null) {
                onSureListener.onSure(mCurrentData, mIsNow);
            }
            close(false);
        } else if (view.getId() == R.id.img_close) {
            close(false);
        }
    }

    /**
     * Receives the time and the isNow flag exactly as last reported by TimePickerView.
     */
    public interface OnSureListener {
        void onSure(long currentData, boolean isNow);
    }
}
