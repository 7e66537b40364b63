/*
 * Shows a dialog that previews a car owner's licence details taken from a CarOwnerAuditRes.
 * onCreate inflates the layout, sets the window width to 95% of the screen width, finds the four
 * value TextViews and the close button, then fills in the values. The data must be given, through
 * the constructor or setData, before the dialog is first created. If the data is null, or any of
 * the four values is empty, the dialog dismisses itself instead of showing partial details.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.CarOwnerAuditRes;

/**
 * 顺风车车主证件信息预览框
 */
public class HitchCarOwnerAuthPreviewDialog extends Dialog {
    private Context mContext;
    private CarOwnerAuditRes mData;
    /**
     * Screen size in pixels, filled by getDisplay; only the width is used for sizing.
     */
    private int height, width;
    private TextView dateTV, numberTV, typeTV, colorTV;
    private boolean mDismissOnShow;

    public HitchCarOwnerAuthPreviewDialog(Context context, CarOwnerAuditRes data) {
        super(context, R.style.dialog_style);
        mContext = context;
        mData = data;
    }

    /**
     * Takes effect only if called before onCreate, since initData reads the data once there. Later
     * calls do not refresh the text already shown.
     */
    public void setData(CarOwnerAuditRes data) {
        mData = data;
    }

    @Override
    public void show() {
        super.show();
        if (mDismissOnShow) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(mContext, R.layout.hitch_view_car_owner_auth_preview, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        // The width goes straight into the window attributes. For example, a 1080-pixel-wide
        // screen gives (int)(1080 * 0.95) = 1026 pixels.
        getDisplay();
        initView(contentView);
        initData();
    }

    private void getDisplay() {//对话框宽度设为手机宽度的0.95倍
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        width = dm.widthPixels;
        getWindow().getAttributes().width = (int) (width * 0.95);
    }

    private void initView(View contentView) {
        dateTV = contentView.findViewById(R.id.tv_date_right);
        numberTV = contentView.findViewById(R.id.tv_number_right);
        typeTV = contentView.findViewById(R.id.tv_type_right);
        colorTV = contentView.findViewById(R.id.tv_color_right);

        TextView closeTV = contentView.findViewById(R.id.tv_close);
        closeTV.setOnClickListener(v -> {
            WsDataAutoTrackHelper.trackViewOnClick(v);
            dismiss();
        });
    }

    private void initData() {
        // A missing record marks the dialog to be dismissed as soon as show() adds it, so it never
        // shows empty fields.
        if (mData == null) {
            mDismissOnShow = true;
            return;
        }
        String date = mData.getFirstObtainLicenseDate();
        String number = mData.getPlateNumber();
        String carType = mData.getCarBrand();
        String carColor = mData.getColorName();
        // All four values are required. A single empty value dismisses the whole preview.
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(number) || TextUtils.isEmpty(carType) || TextUtils.isEmpty(carColor)) {
            mDismissOnShow = true;
            return;
        }
        dateTV.setText(date);
        numberTV.setText(number);
        typeTV.setText(carType);
        colorTV.setText(carColor);
    }
}
