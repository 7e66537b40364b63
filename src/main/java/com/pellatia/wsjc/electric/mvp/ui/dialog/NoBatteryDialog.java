/*
 * Centered prompt with a reopen button and a cancel button that shows a live countdown. Both
 * buttons dismiss the dialog before calling their optional listener. The countdown is an Rx timer
 * kept in DisposablePool under one fixed key; each tick rewrites the cancel text as the given
 * prefix plus the seconds, with the seconds coloured, and a tick below 1 clicks cancel, so the
 * dialog closes itself through the cancel path. dismiss drops the timer from the pool, so closing
 * by either button also ends the countdown there.
 */
package com.pellatia.wsjc.electric.mvp.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.demo.common_rx.DisposablePool;
import com.demo.common_rx.RxJavaUtils;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.other.BaseDialog;
import com.pellatia.wsutils.StringUtils;

public class NoBatteryDialog extends BaseDialog {

    private View.OnClickListener mReopenListener;
    private View.OnClickListener mCancelListener;
    private Context mContext;
    private String mCancelText;
    private int mCountTime;
    /**
     * The pool key built from this is the same for every instance, so two of these dialogs open at
     * once share one timer slot.
     */
    private final String TAG = "NoBatteryDialog";

    public NoBatteryDialog(Context context,int countTime, String cancelText,View.OnClickListener reOpen , View.OnClickListener cancel) {
        super(context);
        this.mContext = context ;
        this.mReopenListener = reOpen ;
        this.mCancelListener = cancel ;
        this.mCancelText = cancelText ;
        this.mCountTime = countTime ;
        setContentView(R.layout.dialog_no_battery);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        initViewData();
    }

    private void initViewData() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvContent.setText(StringUtils.setTextColor(mContext,"电池接好电源后需等待仓门灯亮起才可\n关仓哦~" , R.color.wsres_color_093EE2 , 9 ,16));
        findViewById(R.id.tv_reopen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoBatteryDialog.this.dismiss();
                if (mReopenListener != null) {
                    mReopenListener.onClick(v);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoBatteryDialog.this.dismiss();
                if (mCancelListener != null) {
                    mCancelListener.onClick(v);
                }
            }
        });
        // Started last, after the cancel listener is set, because the countdown's final tick
        // triggers that listener through performClick.
        startCountDown(tvCancel, mCancelText , mCountTime);
    }

    /*
     *
     * 设置按钮的倒计时
     * */
    private void startCountDown(TextView leftBtn, String beforeStr , int countTime) {

        // Clears any timer left under the same key before adding the new one.
        DisposablePool.get().remove(TAG+"timer");

        DisposablePool.get().add(TAG+"timer", RxJavaUtils.countDown(countTime, new BaseSubscriber<Long>() {
            @Override
            public void onError(RxException e) {
                // On error the entry is dropped; the cancel text keeps its last value and no
                // automatic cancel happens.
                DisposablePool.get().remove(TAG+"timer");
                // 倒计时出错
            }

            @Override
            public void onSuccess(Long t) {
                if (leftBtn != null) {
                    String temp = t + "s";
                    // The colour range covers only the appended seconds: with a prefix of length 2
                    // and t = 5 the text is the prefix plus "5s", length 4, and the range runs
                    // from 2 to 4. A null prefix would show as "null".
                    SpannableString spannable = StringUtils.setTextColor(mContext, beforeStr+temp , R.color.wsres_color_093EE2, (beforeStr+temp).length()-temp.length(), (beforeStr+temp).length());
                    leftBtn.setText(spannable);
                    if (t < 1) {
                        // Runs the cancel handler set above, which dismisses the dialog and calls
                        // the cancel listener just as a tap would.
                        leftBtn.performClick();
                    }
                }
            }
        }));
    }

    @Override
    public void dismiss() {
        // Drops the timer from the pool whenever the dialog closes, whether by a button, by the
        // countdown or by a direct call.
        DisposablePool.get().remove(TAG + "timer");
        super.dismiss();
    }


}
