/*
 * Adapts PassengerDialog to the IProgressLoader interface, so a progress subscriber can show,
 * relabel and dismiss the dialog and learn when the user cancels it.
 */
package com.pellatia.passenger_base_adapter.http;

import android.content.Context;
import android.content.DialogInterface;

import com.demo.common_rx.subsciber.impl.IProgressLoader;
import com.demo.common_rx.subsciber.impl.OnProgressCancelListener;
import com.pellatia.passenger_base_adapter.http.dialog.PassengerDialog;

public class ProgressDialogPassengerLoader implements IProgressLoader {

    private PassengerDialog mDialog;
    private OnProgressCancelListener mOnProgressCancelListener;


    public ProgressDialogPassengerLoader(Context context) {
            // Starts the dialog with an empty message.
            this(context, "");
    }

    public ProgressDialogPassengerLoader(Context context, String message) {
        this.mDialog = new PassengerDialog(context);
        updateMessage(message);
    }

    @Override
    public boolean isLoading() {
        // Counts as loading only while the dialog is actually showing.
        return this.mDialog != null && this.mDialog.isShowing();
    }

    @Override
    public void updateMessage(String message) {
        if (this.mDialog != null) {
            this.mDialog.setMessage(message);
        }
    }

    @Override
    public void showLoading() {
        if (this.mDialog != null) {
            this.mDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (this.mDialog != null) {
            this.mDialog.dismiss();
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        // The cancel hook is installed only when cancelable is true. It reads
        // mOnProgressCancelListener at the moment of cancellation, so the listener may be set
        // before or after this call.
        this.mDialog.setCancelable(cancelable);
        if(cancelable){
            this.mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if(mOnProgressCancelListener != null){
                        mOnProgressCancelListener.onCancelProgress();
                    }
                }
            });
        }
    }

    @Override
    public void setOnProgressCancelListener(OnProgressCancelListener listener) {
        this.mOnProgressCancelListener = listener;
    }
}
