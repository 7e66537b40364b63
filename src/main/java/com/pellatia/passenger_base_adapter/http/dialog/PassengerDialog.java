/*
 * Shows a modal loading dialog. onCreate inflates a layout holding an animated GIF and a text
 * label, loads the GIF through Glide and makes the dialog non-cancelable. show() then stretches
 * the window to full width. setMessage only changes the label once onCreate has run, so show the
 * dialog before setting text.
 */
package com.pellatia.passenger_base_adapter.http.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_base_adapter.R;

/**
 * 乘客加载dialog
 */
public class PassengerDialog extends Dialog {
    private Context mContext;
    TextView textView;
    ImageView imageView;

    public PassengerDialog(Context context) {
        super(context, R.style.base_adapterDialogTheme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.base_adapter_dialog_progress_passenger, null);
        imageView = view.findViewById(R.id.adapter_dialog_progress_img_load);
        textView = view.findViewById(R.id.adapter_dialog_progress_txt_load);
        setContentView(view);
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(mContext).asGif().load(R.mipmap.adapter_ic_passenger_load).apply(requestOptions).into(imageView);
        // With cancelable false, back presses and outside touches do not close the dialog; only
        // dismiss() does.
        setCancelable(false);
    }

    public void setMessage(String msg) {
        // Null or empty text is ignored, as is any call made before onCreate while textView is
        // still null; the previous label stays.
        if (!TextUtils.isEmpty(msg) && textView != null) textView.setText(msg);
    }

    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show() has run onCreate, giving a centered window as
        // wide as the screen and as tall as its content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }
}
