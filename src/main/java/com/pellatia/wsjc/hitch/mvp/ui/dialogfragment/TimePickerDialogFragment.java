/*
 * Bottom dialog with a time picker that hands the chosen time to a listener on confirm. It
 * inflates its own layout in onCreateView, finds its views by id, registers itself as their click
 * handler and then calls initView; getLayoutId returns 0. initView subscribes to the picker, so
 * every change is stored in mCurrentData, and shows the service hours taken from
 * HitchDataManager's config. onClick dismisses on close; on confirm it passes the last stored
 * value to onSureListener and then dismisses.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.TimePickerView;
import com.pellatia.wsutils.DensityUtil;

/**
 * description: 时间选择弹窗
 */
public class TimePickerDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    TextView tvTitle;
    TextView tvTime;
    View viewLine;
    ImageView imgClose;
    TimePickerView dataTimePickerView;
    TextView llConfirm;

    /**
     * Last value from the picker callback; it is null until that callback first fires, so a
     * confirm before then passes null to onSure.
     */
    private String mCurrentData;
    private OnSureListener onSureListener;

    /**
     * The caller must set this after creating the dialog; the listener is kept only in this field.
     */
    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.transparent));
        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // The dialog is 28 dp narrower than the screen: if 28 dp converts to 84 px, a 1080-pixel
        // screen gives 996 px.
        params.width = dm.widthPixels - DensityUtil.dp2px(getActivity(), 28);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.hitch_dialogfragment_time_picker, container, false);
        tvTitle = mainView.findViewById(R.id.tv_title);
        tvTime = mainView.findViewById(R.id.tv_time);
        imgClose = mainView.findViewById(R.id.img_close);
        viewLine = mainView.findViewById(R.id.view_line);
        dataTimePickerView = mainView.findViewById(R.id.ll_picker);
        llConfirm = mainView.findViewById(R.id.ll_confirm);

        imgClose.setOnClickListener(this);
        llConfirm.setOnClickListener(this);
        // initView is called here because the view fields it uses are assigned only in this
        // method, just above.
        initView();
        return mainView;
    }

    @Override
    public void initView() {
        dataTimePickerView.setData(currentData -> mCurrentData = currentData);
        initOperationTime();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_close) {
            dismiss();
        } else if (id == R.id.ll_confirm) {
            // The listener is not restored when the dialog is recreated, so it may be unset here.
            if (onSureListener != null) {
                onSureListener.onSure(mCurrentData);
            }
            dismiss();
        }
    }

    public void initOperationTime() {
        // The label needs both a start and an end time. If either is empty it becomes INVISIBLE
        // and still keeps its space in the layout. With start 07:00 and end 22:00 it reads
        // "（运营时间：07:00-22:00)".
        if (TextUtils.isEmpty(HitchDataManager.getInstance().getHitchConfigResp().getServiceStartTime()) || TextUtils.isEmpty(HitchDataManager.getInstance().getHitchConfigResp().getServiceEndTime())) {
            tvTime.setVisibility(View.INVISIBLE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText("（运营时间："
                    + HitchDataManager.getInstance().getHitchConfigResp().getServiceStartTime()
                    + "-"
                    + HitchDataManager.getInstance().getHitchConfigResp().getServiceEndTime()
                    + ")");
        }
    }


    /**
     * Confirm callback; it receives mCurrentData as the picker last reported it.
     */
    public interface OnSureListener {
        void onSure(String currentData);
    }


}
