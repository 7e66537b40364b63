// Stand-in for the Mango (mgmobi) ads SDK (com.mgmobi.interfaces.OnSplashAdListener): events of a splash advert.
package com.mgmobi.interfaces;

import android.view.ViewGroup;

public interface OnSplashAdListener {

    /** A loaded splash advert, shown into a container. */
    interface MgSplash {
        void show(ViewGroup container);
    }

    void onLoad(MgSplash splash);

    void onShow();

    void onClick();

    void onClose();

    void onError(String message);
}
