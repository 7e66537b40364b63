/*
 * Shows a centred prompt whose two hint rows and button texts depend on an identity code given at
 * construction. onCreate inflates the layout, sizes the window, wires the buttons and a back-key
 * block, then lets showView apply the identity. Identity 2 reads the audit info held by
 * HitchFragment and hides each hint whose status is 1. Identity 1 shows only the first hint plus
 * any non-empty custom texts. Every other code hides both hints. Both buttons dismiss first and
 * then notify the optional OnClickListener.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsutils.DensityUtil;

import java.util.Objects;

/**
 * 安全提示
 */
public class HitchSafetyTaskDialog extends Dialog {

    /**
     * 内容文字
     */
    private String mContentText;
    /**
     * 左侧文字
     */
    private String mLeftText;
    /**
     * 右侧文字
     */
    private String mRightText;
    /**
     * Read only by showView during onCreate, so setCanceledOnTouchOut takes effect only when
     * called before the dialog is first shown; defaults to false.
     */
    private boolean isCanceledOnTouchOut = false;
    private Context mContext;
    /**
     * Compared in showView against 2 and 1; any other value, such as IDENTITY_TYPE_DEFAULT, takes
     * the branch that hides both hints.
     */
    private int mIdentity;

    private TextView tvHint1;
    private TextView tvHint2;
    private TextView contentTV;
    private TextView cancelTV;
    private TextView submitTV;
    /**
     * 默认身份
     */
    public static final int IDENTITY_TYPE_DEFAULT = 3;

    public HitchSafetyTaskDialog(Context context, int identity) {
        super(context, R.style.dialog_style);
        mContext = context;
        mIdentity = identity;
    }

    /**
     * Texts left null or empty keep the layout's own strings, because showView only replaces
     * non-empty values, and identity 2 ignores them entirely.
     */
    public HitchSafetyTaskDialog(Context context, int identity,String contentText) {
        super(context, R.style.dialog_style);
        mContext = context;
        mIdentity = identity;
        mContentText = contentText;
    }

    public HitchSafetyTaskDialog(Context context, int identity,String contentText,String leftText,String rightText) {
        super(context, R.style.dialog_style);
        mContext = context;
        mIdentity = identity;
        mContentText = contentText;
        mLeftText = leftText;
        mRightText = rightText;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.hitch_view_safety_task_tip, null);
        setContentView(view);
        // Sets the width to the screen width minus 28dp, leaving 28dp of total horizontal margin.
        getDisplay();
        initView(view);
        showView();
    }

    private void getDisplay() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        Window win = this.getWindow();
        // Throws NullPointerException here if the dialog has no window, instead of failing later
        // on getAttributes.
        Objects.requireNonNull(win);
        WindowManager.LayoutParams layoutParams = win.getAttributes();
        layoutParams.width = screenWidth - DensityUtil.dp2px(mContext, 28);
    }

    private void initView(View view) {
        tvHint1 = (TextView)view.findViewById(R.id.tv_hint_1);
        tvHint2 = (TextView)view.findViewById(R.id.tv_hint_2);
        contentTV = (TextView)view.findViewById(R.id.tv_content);
        cancelTV = (TextView)view.findViewById(R.id.tv_cancel);
        submitTV = (TextView)view.findViewById(R.id.btn_submit);
        // The dialog is dismissed even when no listener is set; the callback runs after the
        // dismiss call.
        submitTV.setOnClickListener(view1 -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClickOk();
            }
        });
        cancelTV.setOnClickListener(view12 -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClickCancel();
            }
        });
        // Consumes only the back key and returns false for all other keys so they are handled
        // normally. With true, setCanceledOnTouchOutside in showView makes an Android dialog
        // cancelable again, so this listener is what keeps back from closing it.
        setOnKeyListener((dialogInterface, i, keyEvent) -> {
            // 按返回键无法退出弹窗
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
        setCancelable(false);
    }

    private void showView() {
        setCanceledOnTouchOutside(isCanceledOnTouchOut);
        // Depends on HitchFragment.getAuditInfo() returning an object; a null result would throw
        // here. Custom texts are not applied in this branch.
        if (mIdentity == 2){
            if (HitchFragment.getAuditInfo().getSafeStatus() == 1){
                tvHint1.setVisibility(View.GONE);
            }else {
                tvHint1.setVisibility(View.VISIBLE);
            }
            if (HitchFragment.getAuditInfo().getAudioDealRecordStatus() == 1){
                tvHint2.setVisibility(View.GONE);
            }else {
                tvHint2.setVisibility(View.VISIBLE);
            }

        }else if (mIdentity == 1){
            if (!TextUtils.isEmpty(mContentText)){
                contentTV.setText(mContentText);
            }

            if (!TextUtils.isEmpty(mLeftText)){
                cancelTV.setText(mLeftText);
            }
            if (!TextUtils.isEmpty(mRightText)){
                submitTV.setText(mRightText);
            }
            tvHint1.setVisibility(View.VISIBLE);
            tvHint2.setVisibility(View.GONE);
        }else {
            if (!TextUtils.isEmpty(mContentText)){
                contentTV.setText(mContentText);
            }

            if (!TextUtils.isEmpty(mLeftText)){
                cancelTV.setText(mLeftText);
            }
            if (!TextUtils.isEmpty(mRightText)){
                submitTV.setText(mRightText);
            }
            tvHint1.setVisibility(View.GONE);
            tvHint2.setVisibility(View.GONE);
        }

    }

    /**
     * Returns this so it can be chained before show().
     */
    public HitchSafetyTaskDialog setCanceledOnTouchOut(boolean bol) {
        isCanceledOnTouchOut = bol;
        return this;
    }

    private OnClickListener onClickListener;

    /**
     * Read at click time, so it may be set before or after the dialog is shown; null means buttons
     * only dismiss.
     */
    public HitchSafetyTaskDialog setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * onClickOk is fired by the submit button and onClickCancel by the cancel button, each after
     * dismiss().
     */
    public interface OnClickListener {
        void onClickOk();

        void onClickCancel();
    }
}
