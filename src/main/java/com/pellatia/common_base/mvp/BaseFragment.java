package com.pellatia.common_base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Fragment 基类. onCreate binds the MVP parts (bindMVP), onCreateView inflates getLayoutId into
 * rootView, binds its views (bindView) and runs initView; onViewCreated runs initData and
 * initEvent. lazyFetchData runs once, the first time the fragment is resumed while visible to
 * the user, and again after the view is recreated.
 */
public abstract class BaseFragment extends RxFragment {

    /**
     * The host activity, set on attach.
     */
    protected Context mContext;

    protected View rootView;

    private Unbinder mUnbinder;

    /**
     * True from the end of onCreateView until onDestroyView: the views exist.
     */
    protected boolean isViewPrepared;
    private boolean hasFetchData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindMVP();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        bindView();
        initView(rootView, savedInstanceState);
        isViewPrepared = true;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyFetchDataIfPrepared();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyFetchDataIfPrepared();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            lazyFetchDataIfPrepared();
        }
    }

    private void lazyFetchDataIfPrepared() {
        if (isViewPrepared && !hasFetchData && !isHidden() && getUserVisibleHint()) {
            hasFetchData = true;
            lazyFetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewPrepared = false;
        hasFetchData = false;
        if (mUnbinder != null) {
            try {
                mUnbinder.unbind();
            } catch (IllegalStateException e) {
                // already unbound
            }
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindMVP();
    }

    /**
     * 绑定控件, right after rootView is inflated and before initView: binds the ButterKnife views.
     * Pages that use view binding override it (calling super when they keep ButterKnife fields).
     */
    public void bindView() {
        mUnbinder = ButterKnife.bind(this, rootView);
    }

    public abstract int getLayoutId();

    public abstract void initView(View view, Bundle savedInstanceState);

    public abstract void initData();

    public abstract void initEvent();

    /**
     * 懒加载: the first time the fragment is shown to the user.
     */
    protected abstract void lazyFetchData();

    /**
     * Binds presenter and model; nothing for a plain fragment.
     */
    protected void bindMVP() {
    }

    protected void unbindMVP() {
    }
}
