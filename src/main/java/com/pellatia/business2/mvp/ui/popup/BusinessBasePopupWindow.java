package com.pellatia.business2.mvp.ui.popup;

import android.content.Context;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;

import java.util.Map;

/**
 * Popup built from getLayoutId(): initView gets the inflated view, then initData and initEvent
 * run. Results go out through sendCallback to the PopupWindowCallback.
 */
public abstract class BusinessBasePopupWindow extends BasePopupWindow {

    /**
     * Shared by all popups (subclasses assign it in their getInstance); an instance's own
     * callback set through setPopupCallback wins.
     */
    protected static PopupWindowCallback popupWindowCallback;

    private PopupWindowCallback instanceCallback;

    public BusinessBasePopupWindow(Context context) {
        super(context);
        setContentView(getLayoutId());
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View contentView);

    protected abstract void initData();

    protected void initEvent() {

    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        initView(contentView);
        initData();
        initEvent();
    }

    public BusinessBasePopupWindow setPopupCallback(PopupWindowCallback callback) {
        this.instanceCallback = callback;
        return this;
    }

    /**
     * Hands map to this popup's callback, or else to the shared one; nothing happens without one.
     */
    protected void sendCallback(Map map) {
        PopupWindowCallback callback = instanceCallback != null ? instanceCallback : popupWindowCallback;
        if (callback != null) {
            callback.onCallback(map);
        }
    }

    public interface PopupWindowCallback {
        void onCallback(Map map);
    }
}
