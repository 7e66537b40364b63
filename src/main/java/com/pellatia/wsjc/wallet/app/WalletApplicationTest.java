/*
 * Mirrors WalletApplication: the same four AppLifecycles callbacks with empty bodies, so each call
 * returns immediately and changes nothing.
 */
package com.pellatia.wsjc.wallet.app;

import android.app.Application;
import android.content.Context;

import com.pellatia.passenger_adapter.app.lifecycle.AppLifecycles;
import com.pellatia.passenger_adapter.app.lifecycle.ApplicationNotifyData;

public class WalletApplicationTest implements AppLifecycles {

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
     * Any key or notifyData, including null, is ignored.
     */
    @Override
    public void notify(String key, ApplicationNotifyData notifyData) {

    }

}
