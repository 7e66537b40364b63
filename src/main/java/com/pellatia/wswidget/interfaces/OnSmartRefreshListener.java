package com.pellatia.wswidget.interfaces;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh and load-more callbacks of SmartRefreshCommonLayout:
 * onRefresh(RefreshLayout) and onLoadMore(RefreshLayout).
 */
public interface OnSmartRefreshListener extends OnRefreshLoadMoreListener {
}
