/*
 * Shows a splash ad through MgMobiSDK and passes its lifecycle events on to mangoAdveriseListener,
 * which this class uses but does not declare. showAdVerise first runs the base implementation,
 * then stores the container and gives it to the SDK together with splashAdListener. When the SDK
 * reports a load, that listener shows the splash in the same stored container, so the field must
 * be set before the SDK call. Every callback is skipped when mangoAdveriseListener is null.
 */
package com.pellatia.adverise.mango.core;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mgmobi.interfaces.OnSplashAdListener;
import com.mgmobi.sdk.MgMobiSDK;

/*开屏*/
public class MGSplashAdveriseCore extends MGAdveriseBaseCore{

    /**
     * Set in showAdVerise before the SDK call so that onLoad, which runs later, can show the
     * splash in this container.
     */
    private ViewGroup adContainer;

    @Override
    public void showAdVerise(Activity activity, String origin, ViewGroup adContainer) {
        super.showAdVerise(activity, origin, adContainer);
        // A null container returns after the base call has run but before any SDK request, so no
        // callbacks follow.
        if (null == adContainer) {
            return;
        }
        this.adContainer = adContainer;
        // The cast requires a FrameLayout; any other ViewGroup type throws ClassCastException
        // here.
        MgMobiSDK.getInstance().splash(activity, origin,(FrameLayout) adContainer, splashAdListener);
    }

    private OnSplashAdListener splashAdListener = new OnSplashAdListener() {
        @Override
        public void onLoad(OnSplashAdListener.MgSplash splash) {
            // The loaded splash is shown only when a listener is registered, and onReceived gets
            // null rather than an ad object.
            if(mangoAdveriseListener!=null){
                splash.show(adContainer);
                mangoAdveriseListener.onReceived(null);
            }
        }

        @Override
        public void onShow() {
            if(mangoAdveriseListener!=null){
                mangoAdveriseListener.onShow();
            }
        }

        @Override
        public void onClick() {
            if(mangoAdveriseListener!=null){
                mangoAdveriseListener.onClick();
            }
        }

        @Override
        public void onClose() {
            if(mangoAdveriseListener!=null){
                mangoAdveriseListener.onClose();
            }

            // currentAdContainer, a field not declared in this class, is cleared even when no
            // listener is registered.
            if (null != currentAdContainer) {
                currentAdContainer.removeAllViews();
            }
        }

        @Override
        public void onError(String s) {
            if(mangoAdveriseListener!=null){
                mangoAdveriseListener.onError(s);
            }
        }
    };
}
