// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library, v3 API): the load-more state of an adapter.
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Load-more state of one adapter: whether a page load is running, finished, or there are no
 * more pages. As in v3, a load-more row is shown only for an adapter with a load-more listener;
 * none is set in this app, so the module keeps the state only.
 */
public class BaseLoadMoreModule {

    public enum LoadMoreStatus { Complete, Loading, Fail, End }

    private final BaseQuickAdapter<?, ?> baseQuickAdapter;
    private LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }

    public LoadMoreStatus getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /**
     * No more pages: further loads are not asked for.
     */
    public void loadMoreEnd() {
        if (loadMoreStatus == LoadMoreStatus.End) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.End;
    }

    /**
     * The page load finished; another may be asked for.
     */
    public void loadMoreComplete() {
        if (loadMoreStatus == LoadMoreStatus.Complete) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Complete;
    }

    /**
     * Back to the first page (new data was set).
     */
    public void reset() {
        loadMoreStatus = LoadMoreStatus.Complete;
    }
}
