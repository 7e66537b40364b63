/*
 * Inflates the end-of-trip layout for a designated-driver ride directly into this LinearLayout and
 * adds no behavior of its own.
 */
package com.pellatia.wsjc.subdrive.widget.travel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pellatia.wsjc.subdrive.R;

/**
 * 类描述: 代驾行程结束界面
 */
public class SubDriveTravelEndView extends LinearLayout {
    private Context mContext;

    public SubDriveTravelEndView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SubDriveTravelEndView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout's children directly under this view.
        View.inflate(mContext, R.layout.sub_drive_travel_end_layout, this);
    }
}
