package com.pellatia.library.adapter.base.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnUpFetchListener;
import com.pellatia.library.adapter.base.listener.UpFetchListenerImp;

/**
 * Up-fetch state of one adapter: when a row within startUpFetchPosition of the top is bound
 * while enabled and not already fetching, the listener is asked to fetch.
 */
public class BaseUpFetchModule implements UpFetchListenerImp {

    private final BaseQuickAdapter<?, ?> baseQuickAdapter;
    private OnUpFetchListener mUpFetchListener;
    private boolean isUpFetchEnable = false;
    private boolean isUpFetching = false;
    private int startUpFetchPosition = 1;

    public BaseUpFetchModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        this.baseQuickAdapter = baseQuickAdapter;
    }

    @Override
    public void setOnUpFetchListener(@Nullable OnUpFetchListener onUpFetchListener) {
        this.mUpFetchListener = onUpFetchListener;
    }

    public void autoUpFetch(int position) {
        if (!isUpFetchEnable || isUpFetching) {
            return;
        }
        if (position <= startUpFetchPosition && mUpFetchListener != null) {
            mUpFetchListener.onUpFetch();
        }
    }

    public boolean isUpFetchEnable() {
        return isUpFetchEnable;
    }

    public void setUpFetchEnable(boolean upFetchEnable) {
        this.isUpFetchEnable = upFetchEnable;
    }

    public boolean isUpFetching() {
        return isUpFetching;
    }

    public void setUpFetching(boolean upFetching) {
        this.isUpFetching = upFetching;
    }

    public void setStartUpFetchPosition(int startUpFetchPosition) {
        this.startUpFetchPosition = startUpFetchPosition;
    }

    public BaseQuickAdapter<?, ?> getAdapter() {
        return baseQuickAdapter;
    }
}
