/*
 * Shows a full-screen dimmed dialog for choosing how many passengers ride, from 1 up to a maximum
 * passed to newInstance, and passes the choice to an OnSureClickListener. The maximum lives in the
 * fragment arguments and is read in initView. The chosen count can be preset with setCount. The
 * minus and plus views change the count one step at a time. At the limits they show a toast
 * instead, and their icons switch to a grey variant at the limits. Confirm reports the current
 * count and closes the dialog.
 */
package com.pellatia.wsjc.bus.mvp.ui.fragmentdialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsutils.ToastUtils;

public class SeatCountFragmentDialog extends BaseDialogFragment {

    @BindView(R.id.carpool_seat_count)
    TextView mCount;
    @BindView(R.id.carpool_seat_jian_img)
    ImageView imgSub;
    @BindView(R.id.carpool_seat_add_img)
    ImageView imgAdd;

    private OnSureClickListener onSureClickListener;
    /**
     * mSeatCount is the chosen count, starting at 1. mSeatNum is the maximum, read from the
     * arguments.
     */
    private int mSeatCount = 1, mSeatNum;
    public static String SEAT_NUM = "SEAT_NUM";

    /**
     * The maximum goes into the arguments bundle rather than a field, so initView reads it from
     * there.
     */
    public static SeatCountFragmentDialog newInstance(int seatNum) {
        SeatCountFragmentDialog dialog = new SeatCountFragmentDialog();

        Bundle bundle = new Bundle();
        bundle.putInt(SEAT_NUM, seatNum);
        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * Before the views exist, only the value is stored and initView displays it. Afterwards, the
     * text and icons update at once.
     */
    public void setCount(int count) {
        mSeatCount = count;
        if (mCount != null) {
            mCount.setText(String.valueOf(mSeatCount));
            initBtnState();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //全屏居中，背景半透明
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000D1D")));
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕宽、高
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    @Override
    protected void initView() {

        // mSeatCount starts at 1, so this shows 1 unless setCount stored another value.
        if (mSeatCount != 0) {
            mCount.setText(String.valueOf(mSeatCount));
        }

        // Without arguments, mSeatNum stays 0 and the icons keep whatever the layout defines.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // A bundle without the key gives a maximum of 1.
        mSeatNum = bundle.getInt(SEAT_NUM, 1);
        initBtnState();
    }

    /**
     * Greys the plus icon when the count is at the maximum and the minus icon when the count is 1.
     * Example: a maximum of 4 with a count of 4 gives a grey plus and a normal minus. With a
     * maximum of 1 or less, only the plus icon is set, to grey, and the minus icon is left as it
     * was.
     */
    public void initBtnState() {

        if (mSeatNum > 1) {
            if (mSeatCount == mSeatNum) {
                imgAdd.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.carpool_ic_add_hui));
            } else {
                imgAdd.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.carpool_ic_add));

            }
            if (mSeatCount > 1) {
                imgSub.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.carpool_ic_jian));
            } else {
                imgSub.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.carpool_ic_jian_hui));
            }
        } else {
            imgAdd.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.carpool_ic_add_hui));
        }

    }

    @Override
    protected void initDatas() {


    }

    @Override
    public int getLayoutId() {
        return R.layout.carpool_dialog_seat_count;
    }

    @OnClick({R.id.carpool_seat_close, R.id.carpool_seat_jian_img, R.id.carpool_seat_add_img, R.id.carpool_seat_btn_sure})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.carpool_seat_close) {
            dismiss();
        } else if (id == R.id.carpool_seat_jian_img) {
            // The count never goes below 1; the tap only shows a toast.
            if (mSeatCount == 1) {
                ToastUtils.showToast("至少选择1位乘车人");
                return;
            }
            // After a decrement the count is below the maximum, so plus is shown as active again.
            imgAdd.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.carpool_ic_add));
            mSeatCount--;
            mCount.setText(mSeatCount + "");
            if(mSeatCount==1){
                imgSub.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.carpool_ic_jian_hui));
            }
        } else if (id == R.id.carpool_seat_add_img) {
            // The count never passes mSeatNum; the tap shows a toast naming the maximum instead.
            if (mSeatCount == mSeatNum) {
                ToastUtils.showToast("最多选择" + mSeatNum + "位乘车人");
                return;
            }
            // After an increment the count is above 1, so minus is shown as active again.
            imgSub.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.carpool_ic_jian));
            mSeatCount++;
            mCount.setText(mSeatCount + "");
            if (mSeatCount == mSeatNum) {
                imgAdd.setBackground(ContextCompat.getDrawable(getContext(), R.mipmap.carpool_ic_add_hui));
            }
        } else if (id == R.id.carpool_seat_btn_sure) {
            // The count is reported only if a listener is set, but the dialog closes in both
            // cases.
            if (onSureClickListener != null)
                onSureClickListener.onSure(mSeatCount);
            dismiss();
        }
    }

    /**
     * super.dismiss runs only while the dialog is attached to a fragment manager.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            super.dismiss();
        }
    }
}
