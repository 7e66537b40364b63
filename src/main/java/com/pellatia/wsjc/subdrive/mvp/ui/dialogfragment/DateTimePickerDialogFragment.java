/*
 * Shows a bottom sheet where the user picks a date and time, and returns the choice through
 * OnSureListener. showDialog puts the default time and realtime flag into the arguments, attaches
 * the listener and shows the sheet. onCreate reads the maximum appointment day from
 * SubDriveManager and the arguments. initView wires the buttons and hands the limits to
 * DateTimePickerView2, whose callback keeps the latest selection in mCurrentData and isSelectNow.
 * onStart expands the sheet fully. Confirm passes the last selection on and dismisses.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetDialog;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetFragment;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.manager.SubDriveManager;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.widget.datatimeview.DateTimePickerView2;

public class DateTimePickerDialogFragment extends BaseBottomSheetFragment<BasePassengerModel, SDBasePresenter> implements View.OnClickListener {

    /**
     * showDialog writes only these first two keys. The limits come from onCreate instead.
     */
    public static final String KEY_DEFAULT_TIME_MILLIS = "KEY_DEFAULT_TIME_MILLIS";
    public static final String KEY_IS_REALTIME = "KEY_IS_REALTIME";
    public static final String KEY_MAX_DAY = "KEY_MAX_DAY";
    public static final String KEY_MINI_MIN = "KEY_MINI_MIN";

    TextView tvTitle;
    TextView tvTime;
    ImageView imgClose;
    View viewLine;
    DateTimePickerView2 dateTimePickerView;
    Button btConfirm;

    private boolean isRealtime;
    /**
     * The time last reported by the picker's callback. It stays 0 until that callback first runs.
     */
    private long mCurrentData;
    private long mDefTimeMillis;
    private int mMiniMin;
    private int mMaxDay;

    private OnSureListener onSureListener;
    private boolean isSelectNow;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public static void showDialog(FragmentManager manager, long defTimeMillis, boolean isRealtime, OnSureListener onSureListener) {
        DateTimePickerDialogFragment fragment = new DateTimePickerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_DEFAULT_TIME_MILLIS, defTimeMillis);
        bundle.putBoolean(KEY_IS_REALTIME, isRealtime);
        fragment.setArguments(bundle);
        fragment.setOnSureListener(onSureListener);
        fragment.show(manager, "DialogFragment");
    }

    @Override
    public int getLayoutId() {
        return R.layout.sd_dialogfragment_data_time_picker;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaxDay = SubDriveManager.getInstance().getMaxAppointmentDay();
        // The minimum is fixed at 30 whatever the arguments hold.
        mMiniMin = 30;

        Bundle args = getArguments();
        if (args != null) {
            // A missing key gives 0 and true. With no arguments at all, isRealtime keeps its field
            // default of false.
            mDefTimeMillis = args.getLong(KEY_DEFAULT_TIME_MILLIS, 0);
            isRealtime = args.getBoolean(KEY_IS_REALTIME, true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        final BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }

        // design_bottom_sheet is the Material container that the behavior is attached to.
        FrameLayout appbar =
                dialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        if (appbar == null) {
            return;
        }


        // Clears the container's background so the layout's own shape shows.
        appbar.setBackgroundResource(android.R.color.transparent);


        final BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(appbar);
        // Skipping the collapsed state means the sheet goes straight between expanded and hidden,
        // so the picker is never shown half-way.
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);


        // This replaces the listener set on the close icon in initView. Close now hides the sheet
        // through the behavior and no longer reaches onClick.
        ImageView imgClose = rootView.findViewById(R.id.img_close);
        imgClose.setOnClickListener(view -> {

            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        });
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initView() {
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvTime = rootView.findViewById(R.id.tv_time);
        imgClose = rootView.findViewById(R.id.img_close);
        viewLine = rootView.findViewById(R.id.view_line);
        dateTimePickerView = rootView.findViewById(R.id.ll_picker);
        btConfirm = rootView.findViewById(R.id.bt_confirm);
        imgClose.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
        dateTimePickerView.setData(isRealtime, mMaxDay, mMiniMin, mDefTimeMillis, (currentTimeMillis, nowTime) -> {
            mCurrentData = currentTimeMillis;
            isSelectNow = nowTime;
        });
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is handled here. Any other view routed to this method does
        // nothing.
        if (v.getId() == R.id.bt_confirm) {
            // showDialog sets the listener, but it is not restored when the dialog is recreated.
            if (onSureListener != null) {
                onSureListener.onSure(mCurrentData,isSelectNow);
            }
            // The sheet is dismissed whether or not a listener exists.
            this.dismiss();
        }
    }


    /**
     * Receives the chosen time in milliseconds and whether the picker reported the "now" option.
     */
    public interface OnSureListener {
        void onSure(long timeMillis,boolean nowTime);
    }

}
