package com.pellatia.library.adapter.base.provider;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;

/**
 * Binds the rows of one item type for a provider-based adapter.
 */
public abstract class BaseItemProvider<T> {

    private WeakReference<BaseQuickAdapter<T, BaseViewHolder>> weakAdapter;

    /**
     * Item type this provider binds.
     */
    public abstract int getItemViewType();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder helper, T item);

    public void setAdapter(BaseQuickAdapter<T, BaseViewHolder> adapter) {
        this.weakAdapter = new WeakReference<>(adapter);
    }

    @Nullable
    public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        return weakAdapter == null ? null : weakAdapter.get();
    }

    @Nullable
    public Context getContext() {
        BaseQuickAdapter<T, BaseViewHolder> adapter = getAdapter();
        return adapter == null ? null : adapter.getContext();
    }
}
