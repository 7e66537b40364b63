/*
 * Fragment base that can wrap its root view in a loading/error overlay and fixes a startup order
 * for subclasses. onCreateView lets the parent build rootView, wraps it when isLoadView returns
 * true, then calls initDatas and initView. request runs later, in onViewCreated. The overlay's
 * reload action calls onNetReload.
 */
package com.pellatia.business2.mvp.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;

public abstract class AbsPassengerFragment<M extends BaseModel, P extends BasePresenter> extends AbsBasePassengerFragment<M, P> {

    protected LoadingHelper loadingHelper;

    public ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        //设置加载布局
        if (isLoadView()) {
            // The view returned to the framework becomes the helper's decor view instead of the
            // parent's original rootView.
            rootView = initLoadViewOfRootView(rootView);
        }
        // With a null argument this returns at once, so here loadingHelper is only set by the
        // branch above.
        initLoadView(null);
        initDatas();
        initView();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // request runs once the view exists, after onCreateView has already called initDatas and
        // initView.
        request();
    }

    protected abstract void initView();

    protected abstract void initDatas();

    /**
     * 是否需要加载布局
     */
    protected boolean isLoadView() {
        return false;
    }

    /**
     * Builds a helper around the given layout, routes its reload action to onNetReload and returns
     * its decor view to serve as the fragment root.
     */
    private View initLoadViewOfRootView(View view) {
        LoadViewHelper.getInstance().showContentView(loadingHelper);
        loadingHelper = new LoadingHelper(view);
        loadingHelper.setOnReloadListener(() -> {
            onNetReload();
        });
        return loadingHelper.getDecorView();
    }

    /**
     * Subclasses can call this with another view to put the overlay there; null does nothing.
     */
    protected void initLoadView(View view) {
        if (view == null) {
            return;
        }
        LoadViewHelper.getInstance().showContentView(loadingHelper);
        //获得需要传递的decorView对象
        loadingHelper = new LoadingHelper(view);
        loadingHelper.setOnReloadListener(() -> {
            onNetReload();
        });
    }


    protected abstract void onNetReload();

    protected abstract void request();

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

}
