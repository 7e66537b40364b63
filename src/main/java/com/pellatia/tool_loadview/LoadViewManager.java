package com.pellatia.tool_loadview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one of several state views (loading, error, empty...) in place of a content view. The
 * content view is wrapped in a FrameLayout; each state has an Adapter that creates its view once
 * and binds it each time it is shown.
 */
public class LoadViewManager {

    /**
     * Creates and binds the view of one state.
     */
    public abstract static class Adapter<VH extends ViewHolder> {

        private VH holder;

        public abstract VH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent);

        public abstract void onBindViewHolder(VH holder);

        VH getViewHolder(LayoutInflater inflater, ViewGroup parent) {
            if (holder == null) {
                holder = onCreateViewHolder(inflater, parent);
            }
            return holder;
        }
    }

    /**
     * Holds the root view of one state.
     */
    public static class ViewHolder {
        private final View rootView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
        }

        public View getRootView() {
            return rootView;
        }
    }

    private final View contentView;
    private final FrameLayout parent;
    private final Map<Object, Adapter<?>> adapters = new HashMap<>();
    private View currentView;

    /**
     * 用FrameLayout包住contentView，使其可被状态视图替换
     */
    public LoadViewManager(View contentView) {
        this.contentView = contentView;
        parent = new FrameLayout(contentView.getContext());
        ViewGroup oldParent = (ViewGroup) contentView.getParent();
        if (oldParent != null) {
            int index = oldParent.indexOfChild(contentView);
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            oldParent.removeView(contentView);
            oldParent.addView(parent, index, lp);
        }
        parent.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentView = contentView;
    }

    public View getDecorView() {
        return parent;
    }

    public void register(Object viewType, Adapter<?> adapter) {
        adapters.put(viewType, adapter);
    }

    /**
     * 显示viewType对应的状态视图
     */
    @SuppressWarnings("unchecked")
    public void showView(Object viewType) {
        Adapter<ViewHolder> adapter = (Adapter<ViewHolder>) adapters.get(viewType);
        if (adapter == null) {
            throw new IllegalArgumentException("no adapter registered for " + viewType);
        }
        ViewHolder holder = adapter.getViewHolder(LayoutInflater.from(parent.getContext()), parent);
        View view = holder.getRootView();
        if (view.getParent() == null) {
            parent.addView(view);
        }
        adapter.onBindViewHolder(holder);
        switchTo(view);
    }

    public void showContentView() {
        switchTo(contentView);
    }

    private void switchTo(View view) {
        if (currentView != view) {
            if (currentView != contentView) {
                parent.removeView(currentView);
            } else {
                contentView.setVisibility(View.GONE);
            }
            view.setVisibility(View.VISIBLE);
            currentView = view;
        }
    }
}
