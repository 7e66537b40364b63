// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.constant.RefreshState): the v1 names of the served v2 states, so that v1 getState() comparisons hold.
package com.scwang.smartrefresh.layout.constant;

/**
 * The v1 layout is the v2 layout, whose getState() answers the v2 enum: the v1 names here are
 * its constants.
 */
public final class RefreshState {

    public static final com.scwang.smart.refresh.layout.constant.RefreshState Refreshing =
            com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing;

    private RefreshState() {
    }
}
