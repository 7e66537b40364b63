package com.demo.common_rx.subsciber.impl;

/**
 * A progress indicator a subscriber shows while its request runs.
 */
public interface IProgressLoader {

    /**
     * 当前是否在加载
     */
    boolean isLoading();

    /**
     * 更新进度框提示信息
     */
    void updateMessage(String message);

    void showLoading();

    void dismissLoading();

    /**
     * Whether the user may cancel the loader (back key); the cancel reaches the listener below.
     */
    void setCancelable(boolean cancelable);

    void setOnProgressCancelListener(OnProgressCancelListener listener);
}
