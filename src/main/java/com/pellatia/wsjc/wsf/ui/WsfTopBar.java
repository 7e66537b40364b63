package com.pellatia.wsjc.wsf.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The store pages' title bar: a back button, a close button (shown once the page can go back) and
 * the page title.
 */
public class WsfTopBar extends RelativeLayout {

    private final TextView mBack;
    private final TextView mClose;
    private final TextView mTitle;

    public WsfTopBar(Context context) {
        this(context, null);
    }

    public WsfTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int pad = height / 4;
        setMinimumHeight(height);
        setBackgroundColor(Color.WHITE);

        mBack = label(context, "返回", pad);
        LayoutParams back = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        back.addRule(ALIGN_PARENT_START);
        addView(mBack, back);

        mClose = label(context, "关闭", pad);
        mClose.setVisibility(GONE);
        LayoutParams close = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        close.addRule(ALIGN_PARENT_END);
        addView(mClose, close);

        mTitle = label(context, "", pad);
        mTitle.setTextSize(17);
        mTitle.setTextColor(Color.parseColor("#333333"));
        LayoutParams title = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        title.addRule(CENTER_IN_PARENT);
        addView(mTitle, title);
    }

    private static TextView label(Context context, String text, int pad) {
        TextView v = new TextView(context);
        v.setText(text);
        v.setGravity(Gravity.CENTER);
        v.setPadding(pad, 0, pad, 0);
        v.setTextSize(15);
        v.setTextColor(Color.parseColor("#666666"));
        return v;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        mClose.setOnClickListener(listener);
    }

    public void setCloseVisibility(int visibility) {
        mClose.setVisibility(visibility);
    }
}
