/*
 * Lifecycle-aware service base that acts as both view and model for its own presenter. onCreate
 * gets the presenter from createPresenter and attaches this service to it in both roles. It then
 * calls initData, initService and initEvent in that order, and onDestroy detaches both roles
 * again.
 */
package com.pellatia.business2.mvp.service;

import androidx.lifecycle.LifecycleService;

import com.pellatia.business2.mvp.contract.BasePassengerContract;
import com.pellatia.business2.mvp.presenter.BasePassengerPresenter;

public abstract class AbsBaseService<P extends BasePassengerPresenter> extends LifecycleService implements BasePassengerContract.View, BasePassengerContract.Model {

    public P mPresenter;

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding runs first so mPresenter is already set when the three init hooks run.
        bindMVP();
        initData();
        initService();
        initEvent();
    }

    protected abstract void initService();

    protected abstract void initEvent();

    protected abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // createPresenter may return null, and then nothing is attached or detached.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter.detachModel();
        }
    }

    protected abstract P createPresenter();

    private void bindMVP() {
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.attachModel(this);
        }
    }

}
