/*
 * Shows a confirmation dialog for cancelling an order while waiting, optionally with a line saying
 * how much longer to wait for a reward. Callers set the text with setDataShow before the dialog is
 * first shown, because onCreate applies it once through showView after sizing the window and
 * binding the views. setTimeAndCoupon can then refresh the countdown. Only the cancel button calls
 * the listener registered with setOnDialogClickListener; the wait button and the close icon just
 * dismiss.
 */
package com.pellatia.wsjc.travel.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsutils.DensityUtil;

/**
 * Each instance holds its own three views, set when its onCreate runs.
 */
public class WaitAwardCancelDialog extends Dialog {
    private LinearLayout ll_time_coupon;
    private TextView tv_waittime_coupon;
    private TextView tv_award_name;
    /**
     * Stored by setDataShow and read by showView during onCreate; setting them after the dialog is
     * created changes nothing on screen.
     */
    private String time;
    private String coupon;
    private Context mContext;

    private OnDialogClickListener cancelOnClickListener;

    public WaitAwardCancelDialog(Context context) {
        super(context, R.style.dialog_style);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = View.inflate(mContext, R.layout.travel_dialog_instant_award_cancel_order, null);
        setContentView(v);

        getDisplay();
        initView(v);

        showView();
    }

    private void getDisplay() {
        try {
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                    .getMetrics(dm);
            int width = dm.widthPixels;
            Window window = this.getWindow();
            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            // The width is the screen width less the pixels DensityUtil.dp2px gives for 76. If
            // that is 228 on a 1080-pixel screen, the dialog is 852 pixels wide. The height keeps
            // whatever the window already had.
            lp.width = width - DensityUtil.dp2px(mContext, 76);
            window.setAttributes(lp);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(View parentView) {

        ll_time_coupon = (LinearLayout) parentView.findViewById(R.id.ll_time_coupon);
        tv_waittime_coupon = (TextView) parentView.findViewById(R.id.tv_waittime_coupon);
        tv_award_name = (TextView) parentView.findViewById(R.id.tv_award_name);

        final TextView txtCancelCancel = (TextView) parentView.findViewById(R.id.dialog_txt_cancel_cancel);
        TextView txtCancelWait = (TextView) parentView.findViewById(R.id.dialog_txt_cancel_wait);
        txtCancelCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismisses before calling back, and with no listener set a tap only dismisses.
                dismiss();
                if (cancelOnClickListener == null)
                    return;
                cancelOnClickListener.onClick(v);
            }
        });
        txtCancelWait.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ImageView im = (ImageView) parentView.findViewById(R.id.iv_close);
        im.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WaitAwardCancelDialog.this.dismiss();
            }
        });
    }

    public interface OnDialogClickListener {
        void onClick(View v);
    }

    public void setDataShow(String time, String coupon) {
        this.time = time;//记录时间
        this.coupon = coupon;//记录奖励名称
    }

    public void showView() {
        try {
            //如果不为空，表示需要展示时间和奖励
            if (!TextUtils.isEmpty(time) || !TextUtils.isEmpty(coupon)) {
                ll_time_coupon.setVisibility(View.VISIBLE);
                setCountDownShow(time, coupon);//显示时间
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTimeAndCoupon(long min, long second, String coupon) {
        // Exactly 0 minutes and 1 second dismisses instead of showing text. Otherwise minutes
        // appear only when non-zero: min 2, second 5 gives 2分5秒, and min 0, second 30 gives 30秒.
        // Seconds are not padded.
        if (min == 0 && second == 1) {
            dismiss();//不显示任何数据
        } else {
            String time = min == 0 ? second + "秒" : min + "分" + second + "秒";
            setCountDownShow(time, coupon);//显示时间
        }
    }

    /**
     * Writes 再等, then the time in a highlight colour, then 可获得 into one view, and the reward name
     * followed by a comma in a second colour into the other.
     */
    public void setCountDownShow(String time, String coupon) {
        try {
            //时间
            SpannableStringBuilder timeAndCouponBuilder = SpannableUtils.getInstance()
                    .addTextSpannable("再等")
                    .addTextSpannable(time, SpannableUtils.getColor(mContext, R.color.wsres_color_DE3A38))
                    .addTextSpannable("可获得").text2SpannableString();
            // The views are null until onCreate runs, so an earlier call builds the text but sets
            // nothing.
            if (null != tv_waittime_coupon) {
                tv_waittime_coupon.setText(timeAndCouponBuilder);
            }
            // 券名称展示
            SpannableStringBuilder couponBuilder = SpannableUtils.getInstance()
                    .addTextSpannable(coupon)
                    .addTextSpannable(",", SpannableUtils.getColor(mContext, R.color.wsres_color_000D1D))
                    .text2SpannableString();
            if (null != tv_award_name) {
                tv_award_name.setText(couponBuilder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public WaitAwardCancelDialog setOnDialogClickListener(OnDialogClickListener cancelOnClickListener) {
        this.cancelOnClickListener = cancelOnClickListener;
        return this;
    }
}
