// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library, v2 API): the v2 row holder, on top of the v3 one.
package com.chad.library.adapter.base;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

/**
 * v2 holder: setters return this type for chaining, setGone keeps the v2 meaning (true = visible),
 * and child views registered with addOnClickListener report to the adapter's
 * OnItemChildClickListener.
 */
public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {

    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private BaseQuickAdapter adapter;

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    void attachAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public BaseViewHolder addOnClickListener(@IdRes int... viewIds) {
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
            View view = getViewOrNull(viewId);
            if (view == null) {
                continue;
            }
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(v -> {
                if (adapter == null || adapter.getOnItemChildClickListener() == null) {
                    return;
                }
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                position -= adapter.getHeaderLayoutCount();
                adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
            });
        }
        return this;
    }

    @Override
    public BaseViewHolder setText(@IdRes int viewId, @Nullable CharSequence value) {
        super.setText(viewId, value);
        return this;
    }

    @Override
    public BaseViewHolder setText(@IdRes int viewId, @StringRes int strId) {
        super.setText(viewId, strId);
        return this;
    }

    @Override
    public BaseViewHolder setTextColor(@IdRes int viewId, int color) {
        super.setTextColor(viewId, color);
        return this;
    }

    @Override
    public BaseViewHolder setImageResource(@IdRes int viewId, int imageResId) {
        super.setImageResource(viewId, imageResId);
        return this;
    }

    @Override
    public BaseViewHolder setImageDrawable(@IdRes int viewId, @Nullable Drawable drawable) {
        super.setImageDrawable(viewId, drawable);
        return this;
    }

    @Override
    public BaseViewHolder setBackgroundColor(@IdRes int viewId, int color) {
        super.setBackgroundColor(viewId, color);
        return this;
    }

    public BaseViewHolder setBackgroundRes(@IdRes int viewId, int backgroundRes) {
        super.setBackgroundResource(viewId, backgroundRes);
        return this;
    }

    @Override
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        super.setVisible(viewId, visible);
        return this;
    }

    /**
     * v2 meaning: true shows the view, false hides it (GONE).
     */
    @Override
    public BaseViewHolder setGone(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public BaseViewHolder setEnabled(@IdRes int viewId, boolean enable) {
        super.setEnabled(viewId, enable);
        return this;
    }

    @Override
    public BaseViewHolder setChecked(@IdRes int viewId, boolean checked) {
        super.setChecked(viewId, checked);
        return this;
    }
}
