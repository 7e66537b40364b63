/*
 * Shows a bottom-sheet picker for a departure time with an optional waiting choice, and on confirm
 * passes the chosen time in milliseconds and the waiting type to an OnSureListener. onCreate reads
 * the day, time, type, waiting type and default millis from the arguments. initView then binds the
 * views, settles the waiting type and feeds the picker. The picker callback and the check box
 * share the fields mCurrentData and mWaitingTimeType, and both call refreshTimeShow to redraw the
 * confirm button's text. For type 2 the check box is hidden.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetDialog;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.datatimeview.DataTimePickerView2;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsutils.TimeUtils;

public class DataTimePickerDialogFragment extends BaseBottomSheetFragment<BasePassengerModel, HitchPresenter> implements View.OnClickListener {


    public static final String DAY = "day";
    public static final String TIME = "time";
    public static final String TYPE = "type";
    public static final String WaitTimeType = "WaitTimeType";
    public static final String DEFAULT_TIME_MILLIS = "DEFAULT_TIME_MILLIS";

    TextView tvTitle;
    TextView tvTime;
    ImageView imgClose;
    View viewLine;

    DataTimePickerView2 dataTimePickerView;
    CheckBox cbWaitTime;
    Button btConfirm;


    private int mDay;
    private int mTime;
    private int mType;
    private int mWaitingTimeType = 2; //1等待 2不等待
    /**
     * Last time in milliseconds reported by the picker callback, and the value confirm hands on;
     * it stays 0 until the picker first reports.
     */
    private long mCurrentData;

    private OnSureListener onSureListener;
    private long mDefTimeMillis;
    private int type;



    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }


    public interface OnSureListener {
        /**
         * waitingTimeType carries the same 1 or 2 coding as mWaitingTimeType.
         */
        void onSure(long currentData, int waitingTimeType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_data_time_picker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mDay = arguments.getInt(DAY);
            mTime = arguments.getInt(TIME);
            mType = arguments.getInt(TYPE);
            // A missing key yields 2; with no arguments at all the field keeps its initial 2.
            mWaitingTimeType=arguments.getInt(WaitTimeType,2);
            mDefTimeMillis = arguments.getLong(DEFAULT_TIME_MILLIS);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast throws ClassCastException if the dialog is of another class; without a dialog
        // or a sheet view the method returns before styling anything.
        final BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }

        final FrameLayout bottomSheet =  dialog.getDelegate().findViewById(
                R.id.design_bottom_sheet);

        if (bottomSheet == null) {
            return;
        }
        bottomSheet.setBackgroundResource(android.R.color.transparent);

        final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // Skipping the collapsed state and forcing it expanded opens the sheet at full height
        // instead of resting half open.
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // The close icon hides the sheet through its behavior; onClick itself reacts only to
        // bt_confirm.
        rootView.findViewById(R.id.img_close).setOnClickListener(v -> behavior.setState(BottomSheetBehavior.STATE_HIDDEN));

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
        dataTimePickerView = rootView.findViewById(R.id.ll_picker);
        cbWaitTime = rootView.findViewById(R.id.cb_wait_time);
        btConfirm = rootView.findViewById(R.id.bt_confirm);

        imgClose.setOnClickListener(this);
        btConfirm.setOnClickListener(this);

        type=mType;

        // Only an explicit 0 is remapped: type 2 gets 2 (no waiting), any other type gets 1, so a
        // shown check box starts ticked.
        if (mWaitingTimeType==0){
            if (type==2){
                mWaitingTimeType=2;
            }else {
                mWaitingTimeType=1;
            }
        }

        // Each time the picker reports a time, the field is updated and the button text redrawn.
        dataTimePickerView.setData(mDay, mTime,mDefTimeMillis,timeMillis -> {
               mCurrentData = timeMillis;
              refreshTimeShow();

        });
        initCheckBtn();
        initOperationTime();

    }

    @Override
    public void onClick(View v) {

        if(v.getId()==R.id.bt_confirm){
            // The listener is not restored when the dialog is recreated, so it may be unset here.
            if (onSureListener != null) {
                onSureListener.onSure(mCurrentData,mWaitingTimeType);
            }
            dismiss();
        }
    }


    /**
     * The listener is attached after setChecked, so the initial tick state does not call
     * refreshTimeShow; later toggles switch between 1 and 2 and redraw the button.
     */
    public void initCheckBtn() {
        if (type==2){
            cbWaitTime.setVisibility(View.GONE);
        }else {
            cbWaitTime.setVisibility(View.VISIBLE);
            cbWaitTime.setChecked(mWaitingTimeType==1);
        }

        cbWaitTime.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                mWaitingTimeType=1;
            }else {
                mWaitingTimeType=2;
            }
            refreshTimeShow();
        });

    }




    public void initOperationTime(){
        // Both configured service times must be non-empty. INVISIBLE rather than GONE keeps the
        // text's space in the layout when they are not.
        if (!TextUtils.isEmpty(HitchDataManager.getInstance().getHitchConfigResp().getServiceStartTime())
                && !TextUtils.isEmpty(HitchDataManager.getInstance().getHitchConfigResp().getServiceEndTime())){
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("(运营时间：早"+HitchDataManager.getInstance().getHitchConfigResp().getServiceStartTime()
                    +"-晚"+HitchDataManager.getInstance().getHitchConfigResp().getServiceEndTime()+")");
        }else {
            tvTime.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Works in seconds and converts back to millis for formatting. With waiting on, a departure of
     * 08:30 gives a start of 08:15 through getMDHm and an end of 08:45 through getTimeHM, joined
     * by a dash. Without waiting, only the single getMDHm time is shown. Either way the departure
     * suffix is appended.
     */
    public void refreshTimeShow(){
        //等待时显示出发时间前后各900秒（15分钟）的区间
        String timeText = (mWaitingTimeType==1 ? TimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(HitchTimeUtils.millis2Seconds((Long) mCurrentData)-900))+"-"+TimeUtils.getTimeHM(HitchTimeUtils.seconds2Millis(HitchTimeUtils.millis2Seconds((Long) mCurrentData)+900))
                : TimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(HitchTimeUtils.millis2Seconds((Long) mCurrentData))))+" 出发";
        btConfirm.setText(timeText);

        if (type==2){
            if (timeText.startsWith("今")){

            }

        }

    }

}
