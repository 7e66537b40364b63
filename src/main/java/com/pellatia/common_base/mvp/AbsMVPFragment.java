package com.pellatia.common_base.mvp;

import com.pellatia.common_base.utils.ContractProxy;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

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
        Class<?> presenterClass = typeArgument(BasePresenter.class);
        if (presenterClass == null) {
            return;
        }
        mPresenter = (P) ContractProxy.getInstance().presenter((Class<BasePresenter>) presenterClass);
        if (mPresenter == null) {
            return;
        }
        Class<?> modelClass = typeArgument(BaseModel.class);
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

    private Class<?> typeArgument(Class<?> bound) {
        Class<?> current = getClass();
        while (current != null && current != AbsMVPFragment.class) {
            Type type = current.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    Class<?> raw = null;
                    if (argument instanceof Class) {
                        raw = (Class<?>) argument;
                    } else if (argument instanceof ParameterizedType) {
                        raw = (Class<?>) ((ParameterizedType) argument).getRawType();
                    }
                    if (raw != null && bound.isAssignableFrom(raw)) {
                        return raw;
                    }
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }
}
