package com.demo.common_rx.subsciber;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.demo.common_rx.subsciber.impl.IProgressLoader;
import com.demo.common_rx.subsciber.impl.OnProgressCancelListener;

/**
 * IProgressLoader on a plain ProgressDialog. A dialog needs an activity window: with any other
 * context, or once the activity is finishing, nothing is shown.
 */
public class ProgressDialogLoader implements IProgressLoader {

    private static final String DEFAULT_MESSAGE = "请求中...";

    private ProgressDialog mDialog;
    private OnProgressCancelListener mOnProgressCancelListener;

    public ProgressDialogLoader(Context context) {
        this(context, DEFAULT_MESSAGE);
    }

    public ProgressDialogLoader(Context context, String message) {
        if (context instanceof Activity) {
            mDialog = new ProgressDialog(context);
            mDialog.setMessage(message);
        }
    }

    private boolean canShow() {
        if (mDialog == null) {
            return false;
        }
        Context context = mDialog.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    @Override
    public boolean isLoading() {
        return mDialog != null && mDialog.isShowing();
    }

    @Override
    public void updateMessage(String message) {
        if (mDialog != null) {
            mDialog.setMessage(message);
        }
    }

    @Override
    public void showLoading() {
        if (canShow() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        if (mDialog == null) {
            return;
        }
        mDialog.setCancelable(cancelable);
        if (cancelable) {
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    if (mOnProgressCancelListener != null) {
                        mOnProgressCancelListener.onCancelProgress();
                    }
                }
            });
        }
    }

    @Override
    public void setOnProgressCancelListener(OnProgressCancelListener listener) {
        mOnProgressCancelListener = listener;
    }
}
