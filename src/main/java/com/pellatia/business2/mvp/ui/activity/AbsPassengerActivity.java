/*
 * Activity base that adds an optional loading/error overlay and one-visible-at-a-time fragment
 * switching on top of AbsMVPActivity. When isLoadView returns true, the overlay is built around
 * the view with id base_content_view after view binding, and its reload action calls onNetReload.
 * initData fixes the startup order for subclasses: initDatas, then initView, then request.
 * addFragment remembers the fragment it last showed, so each call hides that one and shows or adds
 * the new one.
 */
package com.pellatia.business2.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pellatia.business2.R;
import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;

public abstract class AbsPassengerActivity<M extends BaseModel, P extends BasePresenter> extends AbsMVPActivity<M, P> {

    /**
     * Fragment shown by the most recent addFragment call; the next call hides it.
     */
    private Fragment mFragment;
    /**
     * Set by initLoadView and passed by subclasses to LoadViewHelper; stays null when isLoadView
     * returns false.
     */
    protected LoadingHelper loadingHelper;

    @Override
    protected void initSetContentView() {
        super.initSetContentView();
    }

    @Override
    public void initBindButterKinfe() {
        super.initBindButterKinfe();
        //设置加载布局
        if (isLoadView()) {
            View view = findViewById(R.id.base_content_view);
            initLoadView(view);
        }
    }

    /**
     * 是否需要加载布局
     */
    protected boolean isLoadView() {
        return false;
    }

    /**
     * Takes an Activity, a View, or any other non-null object, which falls back to the
     * base_content_view view; null returns without creating a helper.
     */
    protected void initLoadView(Object object) {
        if (object == null) {
            return;
        }
        LoadViewHelper.getInstance().showContentView(loadingHelper);
        //获得需要传递的decorView对象
        if (object instanceof Activity) {
            loadingHelper = new LoadingHelper((Activity)object);
        } else if (object instanceof View) {
            loadingHelper = new LoadingHelper((View)object);
        } else {
            View view = findViewById(R.id.base_content_view);
            loadingHelper = new LoadingHelper(view);
        }
        // Reload taps on the error view go to onNetReload; in BasePassengerActivity that re-runs
        // request.
        loadingHelper.setOnReloadListener(() -> {
            onNetReload();
        });
    }


    protected abstract void onNetReload();

    protected abstract void initView();

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    protected abstract void initDatas();

    @Override
    public void initData() {
        // Data from initDatas is ready before initView builds the screen, and request runs last,
        // after the views exist.
        initDatas();
        initView();
        request();
    }

    protected abstract void request();

    /**
     * 承载Fragment的容器ID
     */
    protected void addFragment(int layContentId, Fragment fragment) {
        // A null fragment leaves both the screen and mFragment unchanged.
        if (fragment == null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // An already-added fragment is only shown again, so it keeps its state and is not added to
        // the container a second time.
        if (fragment.isAdded()) {
            //已经添加
            if (mFragment != null) {
                transaction.hide(mFragment).show(fragment);
            } else {
                transaction.show(fragment);
            }
        } else {
            if (mFragment != null) {
                transaction.hide(mFragment).add(layContentId, fragment);
            } else {
                transaction.add(layContentId, fragment);
            }
        }
        // Example: addFragment(id, A) adds A; addFragment(id, B) hides A and adds B;
        // addFragment(id, A) hides B and shows A again.
        mFragment = fragment;
        transaction.commit();
    }
}
