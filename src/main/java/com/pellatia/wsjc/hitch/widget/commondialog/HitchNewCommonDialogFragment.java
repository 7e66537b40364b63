/*
 * Shows a two-button dialog pinned to the bottom of the screen at full width, configured from a
 * BaseBuilder. getInstance copies the builder's texts and outside-touch flag into the fragment
 * arguments and hands the click listeners straight to the new instance. initDatas reads the
 * arguments back into fields, and initView applies them to the bound text views and to the dialog.
 * onStart then styles the window that initView captured. Either button runs its listener, if one
 * is set, and then dismisses the dialog.
 */
package com.pellatia.wsjc.hitch.widget.commondialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BaseBuilder;
import com.pellatia.wsutils.Utils;

public class HitchNewCommonDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_subtitle)
    TextView tvSubTitle;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    private boolean isTouchOutsideCancel;
    private String mTitle, mSubTitle, mTxtLeft, mTxtRight;
    private Bundle mBundle;
    private Window window;
    private View.OnClickListener mOnLeftClickListener, mOnRightClickListener;

    /**
     * The strings come from the builder's getters, which turn null into "", so every text key
     * holds a non-null value. A Bundle cannot hold arbitrary listener objects, so the listeners
     * are set on the instance directly.
     */
    public static HitchNewCommonDialogFragment getInstance(BaseBuilder builder) {
        HitchNewCommonDialogFragment dialogFragment = new HitchNewCommonDialogFragment();
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("isTouchOutsideCancel", builder.isTouchOutsideCancel());
        mBundle.putString("mTitle", builder.getTitle());
        mBundle.putString("mSubTitle", builder.getSubTitle());
        mBundle.putString("mTxtLeft", builder.getTxtLeft());
        mBundle.putString("mTxtRight", builder.getTxtRight());
        mBundle.putInt("mSecond", builder.getSecondRight());
        dialogFragment.setmOnLeftClickListener(builder.getOnLeftClickListener());
        dialogFragment.setmOnRightClickListener(builder.getOnRightClickListener());
        dialogFragment.setArguments(mBundle);
        return dialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_new_common;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is assigned only in initView, and only when getDialog() returned a dialog;
        // without it there is nothing to style.
        if(window == null){
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.businessAnimUpDown);
        // The width is taken from the display metrics, so the dialog spans the whole screen, for
        // example 1080 pixels on a 1080-pixel-wide display. The height wraps the content and the
        // gravity anchors the dialog to the bottom edge.
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dm.widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void initDatas() {
        mBundle = getArguments();
        // With no arguments the fields keep their defaults: outside touches don't cancel the
        // dialog and all texts are null, so initView hides every text view.
        if (mBundle == null) {
            return;
        }
        isTouchOutsideCancel = mBundle.getBoolean("isTouchOutsideCancel");
        mTitle = mBundle.getString("mTitle");
        mSubTitle = mBundle.getString("mSubTitle");
        mTxtLeft = mBundle.getString("mTxtLeft");
        mTxtRight = mBundle.getString("mTxtRight");
    }

    @Override
    protected void initView() {
        // This reads the fields filled in initDatas, so those must be set first. Any exception is
        // printed and swallowed, which leaves the views as they were at the point it was thrown.
        try {
            if (null != getDialog()) {
                window = getDialog().getWindow();
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
                getDialog().setCanceledOnTouchOutside(isTouchOutsideCancel);
            }
            setTextViewText(tvTitle, mTitle);
            setTextViewText(tvSubTitle, mSubTitle);
            setTextViewText(tvLeft, mTxtLeft);
            setTextViewText(tvRight, mTxtRight);

            // This runs after setTextViewText, which has already made an empty subtitle GONE.
            // Switching it to INVISIBLE keeps its space in the layout; in the reverse order GONE
            // would win.
            if (TextUtils.isEmpty(mSubTitle)) {
                tvSubTitle.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null text makes the view GONE, otherwise VISIBLE; a null view is skipped.
     */
    private void setTextViewText(TextView textView, String text) {
        if (textView != null) {
            textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            textView.setText(text);
        }
    }

    @OnClick({R2.id.tv_left, R2.id.tv_right})
    public void onViewClicked(View view) {
        // When Utils.enableClick() returns false, the click is ignored and the dialog stays open.
        if (!Utils.enableClick()) {
            return;
        }
        // The listener receives the bound TextView rather than the clicked view. The dialog is
        // dismissed after the listener returns, whether or not a listener was set.
        if (view.getId() == R.id.tv_left) {
            if (mOnLeftClickListener != null)
                mOnLeftClickListener.onClick(tvLeft);
            dismiss();
        } else if (view.getId() == R.id.tv_right) {
            if (mOnRightClickListener != null)
                mOnRightClickListener.onClick(tvRight);
            dismiss();
        }
    }

    public void setmOnLeftClickListener(View.OnClickListener mOnLeftClickListener) {
        this.mOnLeftClickListener = mOnLeftClickListener;
    }

    public void setmOnRightClickListener(View.OnClickListener mOnRightClickListener) {
        this.mOnRightClickListener = mOnRightClickListener;
    }
}
