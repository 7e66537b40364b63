/*
 * Shows a full-width, bottom-anchored dialog that loads a third-party banner advert into a
 * LinearLayout through JuheAdveriseHelper. The close button and a failed ad load both dismiss the
 * dialog, using dismissAllowingStateLoss so that dismissal also works after the state is saved.
 * onStart styles the window after the dialog exists.
 */
package com.pellatia.passenger_adapter.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.manager.adverise.JeHuAdvertCallBackImpl;
import com.pellatia.passenger_adapter.manager.adverise.JuHeAdTypeEnum;
import com.pellatia.passenger_adapter.manager.adverise.JuheAdveriseHelper;

/**
 * A plain DialogFragment; the content comes from onCreateView rather than a custom dialog.
 */
public class ThirdBannerAdvertFragment extends DialogFragment {
    private LinearLayout mAdvertView;
    private ImageView closeImageView;

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is non-null by onStart, so its window can be restyled here. Width -1 is
        // MATCH_PARENT and height -2 is WRAP_CONTENT.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;   //底部显示
        windowParams.width = -1;    //宽度预算占满屏幕
        windowParams.height = -2;   //高度自适应
        windowParams.windowAnimations = R.anim.dialog_sheet_enter;//进入动画
        window.setAttributes(windowParams);
        // Zero dim and a transparent background leave only the ad layout visible, without
        // darkening the screen behind.
        window.setDimAmount(0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 获得启动页的对象
     *
     * @return
     */
    public static ThirdBannerAdvertFragment getInstance() {
        // Returns a new fragment on every call; nothing is cached.
        ThirdBannerAdvertFragment thirdBannerAdvertFragment = new ThirdBannerAdvertFragment();
        return thirdBannerAdvertFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.adapter_fragment_banner_launcher, container, false);
        mAdvertView = (LinearLayout) view.findViewById(R.id.adapter_iv_start);
        closeImageView = (ImageView) view.findViewById(R.id.adapter_advert_close_imageView);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the click with the analytics helper before the dialog is dismissed.
                WsDataAutoTrackHelper.trackViewOnClick(v);
                //移除页面
                dismissAllowingStateLoss();
            }
        });

        // Requests a BANNER ad into mAdvertView. Only load failure is handled here, calling super
        // first and then closing the dialog.
        JuheAdveriseHelper.getInstance().showTcAdvert(getActivity(), mAdvertView, JuHeAdTypeEnum.BANNER, new JeHuAdvertCallBackImpl() {
            @Override
            public void loadFailed(String s) {
                super.loadFailed(s);
                dismissAllowingStateLoss();
            }

        });

        return view;
    }
}
