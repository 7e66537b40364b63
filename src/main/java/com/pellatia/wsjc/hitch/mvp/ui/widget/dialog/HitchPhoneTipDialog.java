/*
 * Shows a phone-number tip dialog with a fixed icon, the number as its content and two buttons.
 * Callers set the texts and both listeners through chained setters before showing it. onCreate
 * then inflates the layout, narrows the window, binds the views and copies the stored texts into
 * them once. Each button dismisses the dialog and then calls its listener, so both listeners must
 * be set before either button can be tapped.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsutils.DensityUtil;

public class HitchPhoneTipDialog extends Dialog {
    private ImageView imageIV;
    /**
     * Fixed icon; no setter changes it.
     */
    private int resId = R.mipmap.hitch_img_phone_sec;
    private TextView tvContent;

    private TextView btnSubmit;
    private String btnText;

    private TextView btnChangePhone;
    private String leftBtnText;

    private String contentText;
    private Context mContext;
    private OnClickRightBtnListener onClickRightBtnListener;
    private OnClickLeftBtnListener onClickLeftBtnListener;

    public HitchPhoneTipDialog(Context context) {
        super(context, R.style.dialog_style);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(mContext, R.layout.hitch_dialog_phone_tip, null);
        setContentView(contentView);
        // Runs before initView, so the window width is set before the views are bound and filled.
        getDisplay();
        initView(contentView);
        showView();
    }

    /**
     * Same sizing approach as the order-status dialog but with a wider margin: the window width
     * becomes the screen width minus dp2px(40), applied to the attributes object returned by
     * getWindow.
     */
    private void getDisplay() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置宽度
        lp.width = width - DensityUtil.dp2px(mContext, 40);
    }

    private void initView(View contentView) {
        imageIV = (ImageView) contentView.findViewById(R.id.iv_image);
        tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        btnSubmit = (TextView) contentView.findViewById(R.id.btn_submit);
        btnChangePhone = (TextView) contentView.findViewById(R.id.btn_change_phone);
        // The left view is the change-phone button. Like the submit button, it dismisses first and
        // then calls its listener directly.
        btnChangePhone.setOnClickListener(v -> {
            dismiss();
            onClickLeftBtnListener.leftClick();
        });

        btnSubmit.setOnClickListener(v -> {
            dismiss();
            onClickRightBtnListener.rightClick();
        });
    }

    private void showView() {
        imageIV.setImageResource(resId);
        // The content goes through HitchUtils.getSpacePhoneNumber before display, so callers pass
        // the number itself. Button texts are shown as given, and unlike the order-status dialog,
        // empty ones are not hidden.
        tvContent.setText(HitchUtils.getSpacePhoneNumber(contentText));
        btnSubmit.setText(btnText);
        btnChangePhone.setText(leftBtnText);
    }

    /**
     * Each setter only stores a value and returns this; values reach the views only when onCreate
     * runs on the first show.
     */
    public HitchPhoneTipDialog setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
        return this;
    }

    public HitchPhoneTipDialog setBtnText(String btnText) {
        this.btnText = btnText;
        return this;
    }

    public HitchPhoneTipDialog setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    public HitchPhoneTipDialog setOnClickLeftListener(OnClickLeftBtnListener onClickLeftBtnListener) {
        this.onClickLeftBtnListener = onClickLeftBtnListener;
        return this;
    }

    public HitchPhoneTipDialog setOnClickRightListener(OnClickRightBtnListener onClickRightBtnListener) {
        this.onClickRightBtnListener = onClickRightBtnListener;
        return this;
    }

    public interface OnClickLeftBtnListener {
        void leftClick();
    }

    public interface OnClickRightBtnListener {
        void rightClick();
    }
}
