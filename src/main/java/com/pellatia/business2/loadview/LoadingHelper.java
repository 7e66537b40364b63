package com.pellatia.business2.loadview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a content view in a frame (the decor view) and switches, inside that frame, between the
 * content and the views made by adapters registered per view type (loading, error, custom ...).
 * A view is made by its adapter the first time it is shown and kept for later shows; each show
 * binds it again.
 */
public class LoadingHelper {

    private static Function1<AdapterPool, Unit> adapterPoolInitializer;

    private final View contentView;
    private final FrameLayout decorView;
    private final LayoutInflater inflater;
    private final Map<Object, Adapter<?>> adapters = new HashMap<>();
    private final Map<Object, View> views = new HashMap<>();
    private OnReloadListener onReloadListener;
    private Object currentViewType;

    /**
     * Sets the adapters every new LoadingHelper starts with.
     */
    public static void setDefaultAdapterPool(Function1<AdapterPool, Unit> initializer) {
        adapterPoolInitializer = initializer;
    }

    /**
     * Wraps the activity's content view (the first child of android.R.id.content).
     */
    public LoadingHelper(Activity activity) {
        this(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Wraps contentView: when it has a parent, the decor frame takes its place there with its
     * layout params.
     */
    public LoadingHelper(View contentView) {
        this.contentView = contentView;
        this.inflater = LayoutInflater.from(contentView.getContext());
        this.decorView = new FrameLayout(contentView.getContext());
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            parent.removeView(contentView);
            if (params != null) {
                parent.addView(decorView, index, params);
            } else {
                parent.addView(decorView, index);
            }
        } else if (params != null) {
            decorView.setLayoutParams(params);
        }
        decorView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        views.put(ViewType.CONTENT, contentView);
        currentViewType = ViewType.CONTENT;
        if (adapterPoolInitializer != null) {
            adapterPoolInitializer.invoke(new AdapterPool(this));
        }
    }

    public View getDecorView() {
        return decorView;
    }

    public View getContentView() {
        return contentView;
    }

    public void register(Object viewType, Adapter<?> adapter) {
        adapters.put(viewType, adapter);
        // a view made by an earlier adapter of this type is dropped, so the next show uses this one
        View old = views.remove(viewType);
        if (old != null && viewType != ViewType.CONTENT) {
            decorView.removeView(old);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Adapter<?>> T getAdapter(Object viewType) {
        return (T) adapters.get(viewType);
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
        for (Adapter<?> adapter : adapters.values()) {
            if (adapter.holder != null) {
                adapter.holder.onReloadListener = onReloadListener;
            }
        }
    }

    public void showLoadingView() {
        showView(ViewType.LOADING, null);
    }

    public void showLoadingView(Animation animation) {
        showView(ViewType.LOADING, animation);
    }

    public void showContentView() {
        showView(ViewType.CONTENT, null);
    }

    public void showContentView(Animation animation) {
        showView(ViewType.CONTENT, animation);
    }

    public void showErrorView() {
        showView(ViewType.ERROR, null);
    }

    public void showErrorView(Animation animation) {
        showView(ViewType.ERROR, animation);
    }

    public void showEmptyView() {
        showView(ViewType.EMPTY, null);
    }

    public void showEmptyView(Animation animation) {
        showView(ViewType.EMPTY, animation);
    }

    public void showCustomView() {
        showView(ViewType.CUSTOM, null);
    }

    public void showCustomView(Animation animation) {
        showView(ViewType.CUSTOM, animation);
    }

    public void showView(Object viewType) {
        showView(viewType, null);
    }

    /**
     * Shows the view of viewType over the others. With an animation, the view shown before is
     * hidden through onStartHideAnimation (which must hide it itself) and the new one enters with
     * onStartShowAnimation.
     */
    public void showView(Object viewType, Animation animation) {
        View view = getOrCreateView(viewType);
        if (view == null) {
            throw new IllegalStateException("Please register an adapter of the view type " + viewType);
        }
        View previous = currentViewType == null ? null : views.get(currentViewType);
        currentViewType = viewType;
        for (Map.Entry<Object, View> entry : views.entrySet()) {
            View child = entry.getValue();
            if (child == view) {
                continue;
            }
            if (child == previous && animation != null && child.getVisibility() == View.VISIBLE) {
                animation.onStartHideAnimation(child, view);
            } else {
                child.setVisibility(View.GONE);
            }
        }
        view.setVisibility(View.VISIBLE);
        view.bringToFront();
        if (animation != null && previous != view) {
            animation.onStartShowAnimation(view, previous);
        }
        Adapter<?> adapter = adapters.get(viewType);
        if (adapter != null) {
            adapter.bind();
        }
    }

    public Object getCurrentViewType() {
        return currentViewType;
    }

    private View getOrCreateView(Object viewType) {
        View view = views.get(viewType);
        if (view != null) {
            return view;
        }
        Adapter<?> adapter = adapters.get(viewType);
        if (adapter == null) {
            return null;
        }
        ViewHolder holder = adapter.createHolder(inflater, decorView);
        holder.onReloadListener = onReloadListener;
        view = holder.getRootView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        decorView.addView(view, params != null ? params : new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        views.put(viewType, view);
        return view;
    }

    /**
     * The adapters a new helper starts with.
     */
    public static class AdapterPool {
        private final LoadingHelper helper;

        AdapterPool(LoadingHelper helper) {
            this.helper = helper;
        }

        public void register(Object viewType, Adapter<?> adapter) {
            helper.register(viewType, adapter);
        }
    }

    /**
     * Makes and binds the view of one view type.
     */
    public abstract static class Adapter<VH extends ViewHolder> {

        VH holder;

        public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

        public abstract void onBindViewHolder(VH holder);

        VH createHolder(LayoutInflater inflater, ViewGroup parent) {
            holder = onCreateViewHolder(inflater, parent);
            return holder;
        }

        void bind() {
            if (holder != null) {
                onBindViewHolder(holder);
            }
        }

        /**
         * Binds the view again, if it has been made.
         */
        public void notifyDataSetChanged() {
            bind();
        }
    }

    public static class ViewHolder {
        private final View rootView;
        OnReloadListener onReloadListener;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
        }

        public View getRootView() {
            return rootView;
        }

        public OnReloadListener getOnReloadListener() {
            return onReloadListener;
        }
    }

    public interface OnReloadListener {
        void onReload();
    }

    /**
     * Animation for switching views: stopView/showView are the view leaving and the one entering.
     */
    public interface Animation {
        void onStartShowAnimation(View view, Object stopView);

        void onStartHideAnimation(View view, Object showView);
    }
}
