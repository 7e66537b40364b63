package com.pellatia.common_base.mvp;

import com.pellatia.common_base.utils.ContractProxy;

/**
 * MVP Fragment 基类: the model M and presenter P named as type arguments are made in onCreate
 * and attached, with getViewImp() as the view and the host activity as the context.
 */
public abstract class AbsMVPFragment<M extends BaseModel, P extends BasePresenter> extends BaseFragment {

    public P mPresenter;
    protected M mModel;

    /**
     * The view attached to the presenter (usually this).
     */
    protected abstract BaseView getViewImp();

    @Override
    @SuppressWarnings("unchecked")
    protected void bindMVP() {
        Class<?> presenterClass = ContractProxy.typeArgument(getClass(), AbsMVPFragment.class, BasePresenter.class);
        if (presenterClass == null) {
            return;
        }
        mPresenter = (P) ContractProxy.getInstance().presenter((Class<BasePresenter>) presenterClass);
        if (mPresenter == null) {
            return;
        }
        Class<?> modelClass = ContractProxy.typeArgument(getClass(), AbsMVPFragment.class, BaseModel.class);
        if (modelClass != null) {
            mModel = (M) ContractProxy.getInstance().bindModel((Class<BaseModel>) modelClass, mPresenter);
        }
        mPresenter.attachContext(getActivity() != null ? getActivity() : mContext);
        BaseView view = getViewImp();
        if (view != null) {
            mPresenter.attachView(view);
        }
    }

    @Override
    protected void unbindMVP() {
        if (mPresenter != null) {
            ContractProxy.getInstance().unbind(mPresenter);
        }
    }
}
