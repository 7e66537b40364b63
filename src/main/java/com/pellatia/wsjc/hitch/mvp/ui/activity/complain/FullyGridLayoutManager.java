package com.pellatia.wsjc.hitch.mvp.ui.activity.complain;

import android.content.Context;

/**
 * 不自行滚动的网格（投诉页的图片选择），与 com.pellatia.passenger_adapter.manager.FullyGridLayoutManager 同一实现
 */
public class FullyGridLayoutManager extends com.pellatia.passenger_adapter.manager.FullyGridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
