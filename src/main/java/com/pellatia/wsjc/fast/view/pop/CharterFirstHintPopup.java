/*
 * Shows a one-off hint popup near the top of the screen that closes when any part of its content
 * is tapped. The constructor must call init() before initView(), because init() creates and sets
 * the content view that the background and gravity settings then apply to.
 */
package com.pellatia.wsjc.fast.view.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.wsjc.fast.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * @description 包车首次提示弹窗
 */
public class CharterFirstHintPopup extends BasePopupWindow {

    public CharterFirstHintPopup(Context context) {
        super(context);
        init();
        initView();
    }

    private void initView(){

        setBackground(ContextCompat.getDrawable(getContext(), R.color.transparent_color));
        setPopupGravity(Gravity.TOP);
    }

    public void init() {
        View view = createPopupById(R.layout.fast_popup_first_hint);

        // The listener sits on the root of the inflated layout, so a tap anywhere in the hint
        // records the click and then closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                dismiss();
            }
        });

        setContentView(view);
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
    }
}
