package com.pellatia.common_base.mvp;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * MVP 表示层基类: holds the view and model it is attached to and the screen's context. The host
 * (AbsMVPActivity, AbsMVPFragment, ContractProxy or a service) attaches them and detaches them
 * when it goes away, after which getView() returns null.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {

    protected V mView;
    protected M mModel;
    protected Context mContext;

    /**
     * 绑定视图; a view that is an activity, or a fragment's activity, becomes the context.
     */
    public void attachView(V view) {
        mView = view;
        if (view instanceof Activity) {
            mContext = (Context) view;
        } else if (view instanceof Fragment && ((Fragment) view).getActivity() != null) {
            mContext = ((Fragment) view).getActivity();
        } else if (view instanceof Context && mContext == null) {
            mContext = (Context) view;
        }
    }

    public void detachView() {
        mView = null;
        mContext = null;
    }

    public void attachModel(M model) {
        mModel = model;
    }

    public void detachModel() {
        mModel = null;
    }

    /**
     * Sets the context the presenter works in when the view alone does not give it.
     */
    public void attachContext(Context context) {
        mContext = context;
    }

    public V getView() {
        return mView;
    }

    public M getModel() {
        return mModel;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
