/*
 * Shows a progress dialog built from a custom layout that holds a spinner and a message line. The
 * static show overloads fill in defaults (determinate, not cancelable, no cancel listener) and all
 * end in the six-argument version, which creates, configures and shows the dialog. The views exist
 * only after onCreate, so setMessage and setIndeterminate keep their values in fields until then and
 * onCreate applies them.
 */
package com.pellatia.cashier.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellatia.cashier.R;

import java.text.NumberFormat;

/**
 * @Description 加载进度
 */
public class ProgressDialog extends Dialog {

    private ProgressBar mProgress;

    private NumberFormat mProgressPercentFormat;

    private TextView mMessageView;
    /**
     * Pending message that holds this default until setMessage runs before onCreate; if it is set
     * to an empty value, the layout's own text stays.
     */
    private CharSequence mMessage = "正在支付中...";

    private Boolean mIndeterminate;

    public ProgressDialog(Context context) {
        super(context);
        initFormats();
    }

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
        initFormats();
    }

    private void initFormats() {
        // Percent format rounded to whole numbers, so for example 0.456 becomes 46%.
        mProgressPercentFormat = NumberFormat.getPercentInstance();
        mProgressPercentFormat.setMaximumFractionDigits(0);
    }

    /**
     * 显示
     */
    public static ProgressDialog show(Context context, CharSequence title,
                                      CharSequence message) {
        return show(context, title, message, false);
    }

    public static ProgressDialog show(Context context, CharSequence title,
                                      CharSequence message, boolean indeterminate) {
        return show(context, title, message, indeterminate, false, null);
    }

    public static ProgressDialog show(Context context, CharSequence title,
                                      CharSequence message, boolean indeterminate, boolean cancelable) {
        return show(context, title, message, indeterminate, cancelable, null);
    }

    public static ProgressDialog show(Context context, CharSequence title,
                                      CharSequence message, boolean indeterminate,
                                      boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        // This runs before show(), so the text is stored in mMessage and applied later in
        // onCreate.
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }


    /**
     * 初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 获得自定义布局
        View v = View.inflate(getContext(), R.layout.cashier_progress_dialog, null);
        mProgress = (ProgressBar) v.findViewById(R.id.progressBar1);
        mMessageView = (TextView) v.findViewById(R.id.message);
        setContentView(v);

        // setMessage now finds mMessageView non-null and writes the stored text to the view.
        if (!TextUtils.isEmpty(mMessage))
            setMessage(mMessage);
        if (mIndeterminate != null)
            setIndeterminate(mIndeterminate);
        // 调用父类的onCreate函数
        super.onCreate(savedInstanceState);
    }

    public void setIndeterminate(boolean indeterminate) {
        if (mProgress != null) {
            mProgress.setIndeterminate(indeterminate);
        } else {
            mIndeterminate = indeterminate;
        }
    }

    /**
     * Before onCreate the text is only stored; afterwards it updates the view directly and
     * mMessage is left unchanged.
     */
    public void setMessage(CharSequence message) {
        if (mMessageView != null) {
            mMessageView.setText(message);
        } else {
            mMessage = message;
        }
    }
}
