package com.pellatia.common_base.mvp;

import android.os.Bundle;

import com.pellatia.common_base.utils.ContractProxy;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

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
        mPresenter.attachContext(this);
        BaseView view = getView();
        if (view != null) {
            mPresenter.attachView(view);
        }
    }

    /**
     * The first type argument of a superclass, from this class up, that is a class assignable to
     * the given type.
     */
    private Class<?> typeArgument(Class<?> bound) {
        Class<?> current = getClass();
        while (current != null && current != AbsMVPActivity.class) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            ContractProxy.getInstance().unbind(mPresenter);
        }
    }
}
