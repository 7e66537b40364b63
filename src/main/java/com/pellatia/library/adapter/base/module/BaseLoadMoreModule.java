package com.pellatia.library.adapter.base.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.LoadMoreListenerImp;
import com.pellatia.library.adapter.base.listener.OnLoadMoreListener;
import com.pellatia.library.adapter.base.loadmore.BaseLoadMoreView;
import com.pellatia.library.adapter.base.loadmore.LoadMoreStatus;

/**
 * Load-more state of one adapter: the listener asked for the next page, and the state that the
 * page's caller reports back (complete, end, fail).
 */
public class BaseLoadMoreModule implements LoadMoreListenerImp {

    private final BaseQuickAdapter<?, ?> baseQuickAdapter;
    private OnLoadMoreListener mLoadMoreListener;
    private LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;
    private boolean isLoadEndMoreGone = false;
    private boolean isEnableLoadMore = false;
    private boolean isAutoLoadMore = true;
    private BaseLoadMoreView loadMoreView = LoadMoreModuleConfig.getDefLoadMoreView();

    public BaseLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }

    @Override
    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener onLoadMoreListener) {
        this.mLoadMoreListener = onLoadMoreListener;
        setEnableLoadMore(true);
    }

    public boolean isEnableLoadMore() {
        return isEnableLoadMore;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.isEnableLoadMore = enableLoadMore && mLoadMoreListener != null;
        baseQuickAdapter.notifyDataSetChanged();
    }

    public boolean isAutoLoadMore() {
        return isAutoLoadMore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.isAutoLoadMore = autoLoadMore;
    }

    @NonNull
    public LoadMoreStatus getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public boolean isLoading() {
        return loadMoreStatus == LoadMoreStatus.Loading;
    }

    @NonNull
    public BaseLoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    public void setLoadMoreView(@NonNull BaseLoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    /**
     * Asks the listener for the next page unless one is loading or the list has ended.
     */
    public void loadMoreToLoading() {
        if (!isEnableLoadMore || loadMoreStatus == LoadMoreStatus.Loading || loadMoreStatus == LoadMoreStatus.End) {
            return;
        }
        loadMoreStatus = LoadMoreStatus.Loading;
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    public void loadMoreComplete() {
        loadMoreStatus = LoadMoreStatus.Complete;
        baseQuickAdapter.notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    public void loadMoreEnd(boolean gone) {
        isLoadEndMoreGone = gone;
        loadMoreStatus = LoadMoreStatus.End;
        baseQuickAdapter.notifyDataSetChanged();
    }

    public boolean isLoadEndMoreGone() {
        return isLoadEndMoreGone;
    }

    public void loadMoreFail() {
        loadMoreStatus = LoadMoreStatus.Fail;
        baseQuickAdapter.notifyDataSetChanged();
    }
}
