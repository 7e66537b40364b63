package com.demo.common_rx.subsciber;

import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.impl.IProgressLoader;
import com.demo.common_rx.subsciber.impl.OnProgressCancelListener;

/**
 * Subscriber that shows its progress loader from subscription until the first result, error or
 * completion. Cancelling the loader disposes the subscription. Subclasses call super in
 * onSuccess and onError so the loader is dismissed.
 */
public abstract class ProgressLoadingSubscriber<T> extends BaseSubscriber<T> implements OnProgressCancelListener {

    private final IProgressLoader mProgressLoader;

    /**
     * 是否显示加载进度
     */
    private boolean isShowProgress = true;

    public ProgressLoadingSubscriber(IProgressLoader progressLoader) {
        super();
        mProgressLoader = progressLoader;
        init(false);
    }

    public ProgressLoadingSubscriber(IProgressLoader progressLoader, boolean cancelable) {
        super();
        mProgressLoader = progressLoader;
        init(cancelable);
    }

    private void init(boolean isCancelable) {
        if (mProgressLoader == null) {
            return;
        }
        mProgressLoader.setCancelable(isCancelable);
        if (isCancelable) {
            mProgressLoader.setOnProgressCancelListener(this);
        }
    }

    public void setIsShowProgress(boolean isShowProgress) {
        this.isShowProgress = isShowProgress;
    }

    public boolean isShowProgress() {
        return isShowProgress;
    }

    private void showProgress() {
        if (!isShowProgress || mProgressLoader == null) {
            return;
        }
        if (!mProgressLoader.isLoading()) {
            mProgressLoader.showLoading();
        }
    }

    private void dismissProgress() {
        if (mProgressLoader != null && mProgressLoader.isLoading()) {
            mProgressLoader.dismissLoading();
        }
    }

    @Override
    protected void onStart() {
        showProgress();
    }

    @Override
    public void onSuccess(T t) {
        dismissProgress();
    }

    @Override
    public void onError(RxException e) {
        dismissProgress();
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    @Override
    public void onCancelProgress() {
        if (!isDisposed()) {
            dispose();
        }
    }
}
