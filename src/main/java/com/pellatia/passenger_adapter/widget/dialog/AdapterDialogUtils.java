/*
 * Lazily creates one shared helper that builds the non-cancelable call-tip AlertDialog, fills in
 * the start time and distance texts, and routes its two buttons to the caller's callbacks after
 * dismissing.
 */
package com.pellatia.passenger_adapter.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;

public class AdapterDialogUtils {

    private static AdapterDialogUtils dialogCommon;

    public static AdapterDialogUtils getInstance() {
        // Locking on the class makes concurrent first calls create only one instance.
        synchronized (AdapterDialogUtils.class) {
            if (dialogCommon == null) {
                dialogCommon = new AdapterDialogUtils();
            }
            return dialogCommon;
        }
    }

    /*** 呼叫中、等待应答提示弹窗*/
    public AlertDialog createCallTipDialog(Context context, String startTime, String orderKm,
                                           final OnDialogClickListener cancelListener, final OnDialogClickListener okListener){

        try {
            AlertDialog dialog = new AlertDialog.Builder(context,R.style.adapterDialogStyleNoAnimation).create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // show comes before setContentView because AlertDialog installs its own layout when
            // first shown, which would replace a custom layout set earlier.
            dialog.show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_call_tip);
            WindowManager.LayoutParams lp=window.getAttributes();
            // Spans the full width, with the height sized to the layout.
            lp.width= ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height= ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            TextView tvStart = window.findViewById(R.id.tv_tip_start);
            TextView tvKm = window.findViewById(R.id.tv_tip_km);
            tvStart.setText(startTime);
            tvKm.setText(orderKm);

            TextView tvCancel = window.findViewById(R.id.tv_cancel);
            TextView tvOk = window.findViewById(R.id.tv_ok);
            // Each button dismisses before its optional callback, which receives both the dialog
            // and the clicked view.
            tvCancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (cancelListener != null){
                    cancelListener.onClick(dialog,v);
                }
            });
            tvOk.setOnClickListener(v -> {
                dialog.dismiss();
                if (okListener != null){
                    okListener.onClick(dialog,v);
                }
            });

            return dialog;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }

}
