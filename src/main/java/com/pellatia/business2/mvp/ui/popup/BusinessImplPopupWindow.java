package com.pellatia.business2.mvp.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.pellatia.business2.mvp.contract.BasePassengerContract;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.presenter.BasePassengerPresenter;
import com.pellatia.business2.utils.LoadExceptionUtils;

/**
 * Popup that is also a passenger view: createPresenter (optional) gives it a presenter bound to
 * a BasePassengerModel, whose answers come back to requestSuccess / requestFail. It is a
 * LifecycleOwner, active while shown, so observers tied to it receive only then, and destroyed
 * with the popup.
 */
public abstract class BusinessImplPopupWindow<P extends BasePassengerPresenter> extends BusinessBasePopupWindow
        implements BasePassengerContract.View, LifecycleOwner {

    protected P mPresenter;
    private LifecycleRegistry lifecycleRegistry;

    public BusinessImplPopupWindow(Context context) {
        super(context);
    }

    /**
     * No presenter unless a subclass makes one.
     */
    protected P createPresenter() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View contentView) {
        lifecycle().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachModel(new BasePassengerModel());
            mPresenter.attachView(this);
        }
        super.onViewCreated(contentView);
    }

    private LifecycleRegistry lifecycle() {
        // built on first use: the base constructor already creates the view
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        return lifecycleRegistry;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle();
    }

    @Override
    public void onShowing() {
        super.onShowing();
        lifecycle().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        lifecycle().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        lifecycle().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter.detachModel();
        }
        super.onDestroy();
    }

    /**
     * Closes the popup at once (no dismiss animation) and releases it with its presenter.
     */
    public void onDestroyView() {
        dismiss(false);
        onDestroy();
    }

    @Override
    public void requestSuccess(String url, Object object) {

    }

    @Override
    public void requestFail(String url, int code, String message) {
        LoadExceptionUtils.showErrorToast(code, message);
    }

    @Override
    public void setShowLoadView(String tag, boolean isShow) {

    }

    @Override
    public void imgUploadProgress(long progress, int type) {

    }

    @Override
    public void onPermissionGranted(int requestCode) {

    }

    @Override
    public void onPermissionDenied() {

    }
}
