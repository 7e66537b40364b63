package com.pellatia.common_base.mvp;

import android.os.Bundle;

import com.pellatia.common_base.utils.ContractProxy;

/**
 * MVP Activity 基类. The model M and presenter P named as type arguments are made before
 * initView; the presenter gets the model, getView() and this activity as its context, and is
 * detached on destroy.
 */
public abstract class AbsMVPActivity<M extends BaseModel, P extends BasePresenter> extends BaseActivity {

    public P mPresenter;
    protected M mModel;

    /**
     * The view attached to the presenter (usually this).
     */
    protected abstract BaseView getView();

    @Override
    void beforeInitView(Bundle savedInstanceState) {
        bindMVP();
    }

    @SuppressWarnings("unchecked")
    private void bindMVP() {
        Class<?> presenterClass = ContractProxy.typeArgument(getClass(), AbsMVPActivity.class, BasePresenter.class);
        if (presenterClass == null) {
            return;
        }
        mPresenter = (P) ContractProxy.getInstance().presenter((Class<BasePresenter>) presenterClass);
        if (mPresenter == null) {
            return;
        }
        Class<?> modelClass = ContractProxy.typeArgument(getClass(), AbsMVPActivity.class, BaseModel.class);
        if (modelClass != null) {
            mModel = (M) ContractProxy.getInstance().bindModel((Class<BaseModel>) modelClass, mPresenter);
        }
        mPresenter.attachContext(this);
        BaseView view = getView();
        if (view != null) {
            mPresenter.attachView(view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            ContractProxy.getInstance().unbind(mPresenter);
        }
    }
}
