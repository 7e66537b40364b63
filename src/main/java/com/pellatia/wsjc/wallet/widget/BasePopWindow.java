/*
 * Full-screen, focusable popup that dims its host activity while it is shown. showPopAnimation
 * centres the popup over the activity's decor view and lowers the window alpha to 0.5. The dismiss
 * listener set in the constructor restores alpha 1.0. Both alpha changes go through
 * backgroundAlpha, which posts them to the UI thread.
 */
package com.pellatia.wsjc.wallet.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.AnimRes;
import androidx.annotation.StyleRes;

import com.pellatia.wsjc.wallet.R;

public class BasePopWindow extends PopupWindow {

    public Activity mActivity;

    public OnclickListener onclickListener;



    public BasePopWindow(Activity activity) {
        super(activity);
        this.mActivity = activity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(null);
        setAnimationStyle(R.style.wallet_PopupAnimation);
        // Restoring alpha in onDismiss covers every way the popup closes, including the dismiss()
        // call inside showPopAnimation.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f, mActivity);
            }
        });
    }

    public void showPopAnimation() {
        // Dismissing first means a repeated call re-shows the popup instead of stacking it. The
        // dismiss listener resets alpha to 1.0 just before it is dimmed again.
        if (isShowing()) {
            dismiss();
        }
        // Nothing is shown for a null or finishing activity, so no window is attached to an
        // activity that is going away.
        if (mActivity != null && !mActivity.isFinishing()) {
            showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            backgroundAlpha(0.5f, mActivity);
        }
    }


    @SuppressLint("ResourceType")
    public void setPopAnimationStyle(@AnimRes @StyleRes int style) {
        setAnimationStyle(style);
    }

    /**
     * Alpha applies to the whole activity window: 0.5 is half dim and 1.0 is fully opaque.
     * FLAG_DIM_BEHIND is added on every call and is never cleared here.
     */
    public void backgroundAlpha(final float bgAlpha, final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = bgAlpha; //0.0-1.0
                activity.getWindow().setAttributes(lp);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
    }


    public interface OnclickListener {
        void cancelClick();
    }

    public void setOnclickListener(OnclickListener listener) {
        this.onclickListener = listener;
    }

}
