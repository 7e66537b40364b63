package com.pellatia.tool_webview.core;

import android.app.Activity;
import android.graphics.Bitmap;

import com.pellatia.tool_webview.core.interf.MidGeolocationPermissionsCallback;
import com.pellatia.tool_webview.core.interf.MidPermissionRequest;

/**
 * 与内核无关的 WebChromeClient：内核的回调由 {@link MidWebViewDelegate} 转到这里，
 * 标题、图标、能否后退再转给页面设置的 {@link OnChromeReceivedListener}。
 */
public class MidWebChromeClient {

    private OnChromeReceivedListener mOnChromeReceivedListener;

    public void setOnChromeReceivedListener(OnChromeReceivedListener listener) {
        this.mOnChromeReceivedListener = listener;
    }

    public OnChromeReceivedListener getOnChromeReceivedListener() {
        return mOnChromeReceivedListener;
    }

    /**
     * WebView 所在的页面，ready() 时传入
     */
    protected void onAttached(Activity activity) {
    }

    /**
     * 网页标题
     */
    public void onReceivedTitle(MidWebViewDelegate delegate, String title) {
        if (mOnChromeReceivedListener != null) {
            mOnChromeReceivedListener.onReceivedTitle(delegate, title);
        }
    }

    /**
     * 网页图标
     */
    public void onReceivedIcon(MidWebViewDelegate delegate, Bitmap icon) {
        if (mOnChromeReceivedListener != null) {
            mOnChromeReceivedListener.onReceivedIcon(delegate, icon);
        }
    }

    /**
     * 历史记录变化后，当前是否可以后退
     */
    public void onReceivedCanBack(MidWebViewDelegate delegate, boolean isCanBack) {
        if (mOnChromeReceivedListener != null) {
            mOnChromeReceivedListener.onReceivedCanBack(delegate, isCanBack);
        }
    }

    /**
     * 网页申请定位。未应答时网页拿不到位置（与系统 WebChromeClient 相同）
     */
    public void onGeolocationPermissionsShowPrompt(String origin, MidGeolocationPermissionsCallback callback) {
    }

    /**
     * 网页申请相机、麦克风等资源。未应答时网页拿不到资源
     */
    public void onPermissionRequest(MidPermissionRequest request) {
    }

    /**
     * 标题、图标、能否后退的回调
     */
    public interface OnChromeReceivedListener {

        void onReceivedTitle(MidWebViewDelegate delegate, String title);

        void onReceivedCanBack(MidWebViewDelegate delegate, boolean isCanBack);

        void onReceivedIcon(MidWebViewDelegate delegate, Bitmap bitmap);
    }
}
