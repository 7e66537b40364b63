package com.pellatia.wsjc.hitch.mvp.ui.activity.complain;

/**
 * 网格间距，与 com.pellatia.passenger_adapter.widget.GridSpacingItemDecoration 同一实现
 */
public class GridSpacingItemDecoration extends com.pellatia.passenger_adapter.widget.GridSpacingItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
