package com.pellatia.passenger_adapter.widget;

import android.content.Context;

/**
 * Smooth scrolls end with the target item aligned to the start edge, not the nearest edge: the
 * passenger adapter's name for com.pellatia.wsjc.main.widget.LinearLayoutManagerWithScrollTop.
 */
public class LinearLayoutManagerWithScrollTop extends com.pellatia.wsjc.main.widget.LinearLayoutManagerWithScrollTop {

    public LinearLayoutManagerWithScrollTop(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
