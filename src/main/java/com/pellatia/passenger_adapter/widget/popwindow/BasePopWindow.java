/*
 * Full-screen, focusable popup base that dims its host activity while it is shown.
 * showPopAnimation closes any popup already showing, shows this one centered on the activity's
 * decor view and drops the window alpha to 0.5. The dismiss listener set in the constructor puts
 * the alpha back to 1, so dimming and restoring stay paired however the popup closes.
 */
package com.pellatia.passenger_adapter.widget.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.pellatia.passenger_adapter.R;

public class BasePopWindow extends PopupWindow {

    /**
     * Host activity, used both as the anchor for showing and as the window that gets dimmed.
     */
    public Activity mActivity;
    public OnclickListener onclickListener;

    public BasePopWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(null);
        this.setAnimationStyle(R.style.adapterPopupAnimation);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f, mActivity);
            }
        });
    }

    public void showPopAnimation() {
        if (isShowing()) {
            dismiss();
        }
        // Showing is skipped for a null or finishing activity, so no popup is attached to an
        // activity that is going away.
        if (mActivity != null && !mActivity.isFinishing()) {
            showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            backgroundAlpha(0.5f, mActivity);
        }
    }

    public void setPopAnimationStyle(int animationStyle) {
        setAnimationStyle(animationStyle);
    }

    /**
     * 设置背景窗口的透明度
     */
    public void backgroundAlpha(final float bgAlpha, final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = bgAlpha;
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
