/*
 * Implements the four AppLifecycles callbacks with empty bodies. Attaching the base context,
 * creation, termination and notify all return at once and have no effect, so any startup or
 * shutdown work for this account module has to be added inside these methods.
 */
package com.pellatia.wsjc.account.app;

import android.app.Application;
import android.content.Context;

import com.pellatia.passenger_adapter.app.lifecycle.AppLifecycles;
import com.pellatia.passenger_adapter.app.lifecycle.ApplicationNotifyData;

public class AccountApplicationTest implements AppLifecycles {
    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
    }

    @Override
    public void onTerminate(Application application) {
    }

    @Override
    public void notify(String key, ApplicationNotifyData notifyData) {

    }
}
