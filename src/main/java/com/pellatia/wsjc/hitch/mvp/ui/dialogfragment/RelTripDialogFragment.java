/*
 * Shows a bottom dialog that confirms a trip about to be released. It displays the title, start
 * and end addresses, departure time, seat count and a route match percentage, and lets the user
 * change the time, seats and auto-grab conditions before confirming. Values arrive through a
 * serialized Builder that getInstance places in the arguments. initDatas copies them into fields
 * and initView writes them to the bound views, so initDatas must run first. The picker callbacks
 * update both the fields and the labels, and the confirm click hands the current time, seat count
 * and route rate to the OnTvClickListener set by setClickListener.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.custom.GrabSheet;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.AutoGoSetDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.SelectTravelSeatNumDialog;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsjc.hitch.utils.RoundDataUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.Utils;

import java.io.Serializable;

public class RelTripDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.tv_title)
    TextView tvDialogTitle;
    @BindView(R2.id.btn_confirm)
    Button btnConfirm;
    @BindView(R2.id.tv_route_rate)
    TextView tvRouteRate;
    @BindView(R2.id.tv_pass_count)
    TextView tvPassNum;
    @BindView(R2.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R2.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R2.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R2.id.route_rate_group)
    Group routeRateGroup;

    /**
     * Minimum lead time, in minutes, between now and departure that confirm accepts.
     */
    private int afterMin = 30;

    private OnTvClickListener mClickListener;
    private int mViewType;
    private String mTitle;
    private String mStartAddress;
    private String mEndAddress;
    /**
     * Departure time in seconds, not milliseconds; it is converted with seconds2Millis for display
     * and compared against seconds in the confirm check.
     */
    private int etdStartTime;
    private int mSeatNum;
    /**
     * Passed to and updated by the seat picker; it starts at 2 and is not taken from the Builder.
     */
    private int mHasFriend = 2;
    private int mRouteRate;
    private String mBtnText;
    /**
     * Last auto-grab condition returned by AutoGoSetDialogFragment; null until openAutoCondition
     * first runs.
     */
    private GrabSheet grabSheet;

    @Override
    protected void initDatas() {
        // Without arguments every field keeps its default, so initView shows null texts, 0 seats
        // and a time of 0.
        if (getArguments() != null) {
            // The key must match the one written by getInstance.
            Builder builder = (Builder) getArguments().getSerializable("mBuilder");
            mViewType = builder.mViewType;
            mTitle = builder.mTitle;
            mStartAddress = builder.mStartAddress;
            mEndAddress = builder.mEndAddress;
            etdStartTime = builder.mTime;
            mSeatNum = builder.mSeatNum;
            mRouteRate = builder.mRouteRate;
            mBtnText = builder.mBtnText;
        }
    }

    @Override
    protected void initView() {
        tvDialogTitle.setText(mTitle);
        tvStartPlace.setText(mStartAddress);
        tvEndPlace.setText(mEndAddress);
        // The seat label is the count followed by 座, for example 3 gives 3座.
        tvPassNum.setText(mSeatNum + "座");
        tvStartTime.setText(TimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(etdStartTime)));
        tvRouteRate.setText("顺路度" + mRouteRate + "%");
        btnConfirm.setText(mBtnText);

        // View type 0 hides the route-rate row; any other value shows it.
        if (mViewType == 0) {
            routeRateGroup.setVisibility(View.GONE);
        } else {
            routeRateGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gives the window a transparent background and the up-down animation, stretches it to the
        // full display width, wraps its height and pins it to the bottom.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.transparent));
        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dm.widthPixels;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_release_trip;
    }


    @OnClick({R2.id.btn_confirm, R2.id.tv_start_time, R2.id.tv_pass_count, R2.id.tv_route_rate})
    public void onViewClicked(View view) {
        // Utils.enableClick gates rapid repeated taps for all four views before any branch runs.
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.btn_confirm) {
            // The value from RoundDataUtils.getTimeMill(0) is converted to seconds so it is in the
            // same unit as etdStartTime.
            int currentTime = HitchTimeUtils.millis2Seconds(RoundDataUtils.getTimeMill(0));
            // Departure must be at least afterMin * 60 = 1800 seconds away. With departure at now
            // + 1200, the difference of 1200 is below 1800, so the time picker opens again and
            // nothing is reported or dismissed.
            if (etdStartTime - currentTime < afterMin * 60) {
                showTimeDialog();
                return;
            }
            // If no listener is set, confirm only dismisses.
            if (mClickListener!=null){
                mClickListener.tvClickListener(etdStartTime, mSeatNum, mRouteRate);
            }
            dismiss();
        } else if (view.getId() == R.id.tv_start_time) {
            showTimeDialog();
        } else if (view.getId() == R.id.tv_pass_count) {
            showSeatNumDialog();
        } else if (view.getId() == R.id.tv_route_rate) {
            openAutoCondition();
        }
    }

    /**
     * Opens the date-time picker with the maximum booking days and the allowed order time from the
     * hitch config. The chosen milliseconds are stored as seconds in etdStartTime and shown on the
     * start-time label.
     */
    public void showTimeDialog() {
        DataTimePickerDialogFragment dialogFragment = new DataTimePickerDialogFragment();
        Bundle bundle = new Bundle();
        //获取开放时间系数
        bundle.putInt("day", HitchDataManager.getInstance().getHitchConfigResp().getMaxAppointDays());
        bundle.putInt("time", HitchDataManager.getInstance().getHitchConfigResp().getAllowPlaceOrderTime());
        bundle.putInt("type", 2);
        dialogFragment.setArguments(bundle);
        dialogFragment.setOnSureListener((selectMill, type1) -> {
            etdStartTime = HitchTimeUtils.millis2Seconds(selectMill);
            tvStartTime.setText(TimeUtils.getMDHm(selectMill));
        });
        dialogFragment.show(getActivity().getSupportFragmentManager(), "DialogFragment");
    }

    /**
     * Opens the seat picker with the current seat count, the config's maximum seat count and
     * mHasFriend; its callback stores the new count and flag and refreshes the seat label.
     */
    public void showSeatNumDialog(){
        SelectTravelSeatNumDialog.getInstance().showVarPassengerTogetherDialog(getActivity(), mSeatNum,
                HitchDataManager.getInstance().getHitchConfigResp().getMaxSeatCount(), 2, mHasFriend,
                null, (seatNum, hasFriend) -> {
                    mSeatNum = seatNum;
                    tvPassNum.setText(seatNum + "座");
                    mHasFriend = hasFriend;
                });
    }

    /**
     * 自动抢单弹窗
     */
    public void openAutoCondition() {
        // Returns without opening anything when the fragment has no FragmentManager, as happens
        // when it is not attached.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        AutoGoSetDialogFragment dialogFragment = new AutoGoSetDialogFragment();
        Bundle bundle1 = new Bundle();
        // Reusing the stored GrabSheet lets the auto-grab dialog reopen with the user's previous
        // choice; the first time, an empty one is created.
        if (grabSheet == null) {
            grabSheet = new GrabSheet();
        }
        bundle1.putSerializable("GRAB_SHEET", grabSheet);
        bundle1.putInt("LAYOUT_TYPE", 3);
        dialogFragment.setArguments(bundle1);

        dialogFragment.setOnResultListener(new AutoGoSetDialogFragment.OnResultListener() {
            @Override
            public void onAutoGoOpen(GrabSheet grabSheet) {
                // Keeps the returned sheet and its rate, so the next confirm reports the new rate
                // and the next open starts from this sheet.
                RelTripDialogFragment.this.grabSheet = grabSheet;
                mRouteRate = grabSheet.getRate();
                tvRouteRate.setText("顺路度" + mRouteRate + "%");
            }
            // Closing the auto-grab dialog leaves the current rate and sheet unchanged.
            @Override
            public void onAutoGoClose() {

            }
        });
        dialogFragment.show(fragmentManager, "AutoGoSetDialogFragment");
    }

    /**
     * Returns this so it can be chained after getInstance. The listener is held only in a fragment
     * field, not in the arguments, so it is not restored with them.
     */
    public RelTripDialogFragment setClickListener(OnTvClickListener mListener) {
        this.mClickListener = mListener;
        return this;
    }

    public interface OnTvClickListener {
        void tvClickListener(int time, int seatNum, int route);
    }

    /**
     * Carries the display values into the fragment. It is Serializable because getInstance stores
     * it with putSerializable, and each setter returns the builder for chaining.
     */
    public static class Builder implements Serializable {
        private OnTvClickListener mClickListener;
        private int mViewType;
        private String mTitle;
        private String mStartAddress;
        private String mEndAddress;
        private int mTime;
        private int mSeatNum;
        private int mRouteRate;
        private String mBtnText;

        public Builder setViewType(int viewType) {
            mViewType = viewType;
            return this;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setStartAddress(String startAddress) {
            mStartAddress = startAddress;
            return this;
        }

        public Builder setEndAddress(String endAddress) {
            mEndAddress = endAddress;
            return this;
        }

        /**
         * Time in seconds, matching etdStartTime.
         */
        public Builder setTime(int time) {
            mTime = time;
            return this;
        }

        public Builder setSeatNum(int seatNum) {
            mSeatNum = seatNum;
            return this;
        }

        public Builder setRouteRate(int mRouteRate) {
            this.mRouteRate = mRouteRate;
            return this;
        }

        public Builder setBtnText(String btnTxt) {
            mBtnText = btnTxt;
            return this;
        }

    }

    /**
     * Stores the builder under "mBuilder" in a fresh fragment's arguments; setClickListener must
     * be called separately.
     */
    public static RelTripDialogFragment getInstance(Builder builder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mBuilder", builder);
        RelTripDialogFragment fragment = new RelTripDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
