// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): the served v2 layout (com.scwang.smart.refresh.layout) under its v1 name.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The v1 class is the v2 layout: pull to refresh, load more, headers and footers all come from
 * the served v2 kernel; v1 listeners are v2 listeners (see the listener package).
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
