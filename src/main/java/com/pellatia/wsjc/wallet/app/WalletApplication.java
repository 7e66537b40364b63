/*
 * Implements the four AppLifecycles callbacks shown with empty bodies, so each call returns at
 * once with no effect and no shared state.
 */
package com.pellatia.wsjc.wallet.app;

import android.app.Application;
import android.content.Context;

import com.pellatia.passenger_adapter.app.lifecycle.AppLifecycles;
import com.pellatia.passenger_adapter.app.lifecycle.ApplicationNotifyData;

public class WalletApplication implements AppLifecycles {
    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {

    }

    @Override
    public void onTerminate(Application application) {

    }

    /**
     * Ignores key and notifyData alike.
     */
    @Override
    public void notify(String key, ApplicationNotifyData notifyData) {

    }

}
