package com.pellatia.passenger_adapter.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 即时下单 司机接单loading（与 com.pellatia.wsjc.fast.view.InstantLoadingView 同一控件）
 */
public class InstantLoadingView extends com.pellatia.wsjc.fast.view.InstantLoadingView {

    public InstantLoadingView(Context context) {
        super(context);
    }

    public InstantLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstantLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
