/*
 * Supplies the main project's AppLifecycles: injectAppLifecycle puts one AppApplication and one
 * MainApplication instance into the map the caller passes in.
 */
package com.pellatia.wsjc;

import android.content.Context;
import android.util.ArrayMap;

import com.pellatia.passenger_adapter.app.ConfigModule;
import com.pellatia.passenger_adapter.app.lifecycle.AppLifecycles;
import com.pellatia.wsjc.main.app.MainApplication;

/**
 * 注册主工程的 AppLifecycles
 */
public class GlobalConfiguration implements ConfigModule {

    @Override
    public void injectAppLifecycle(Context context, ArrayMap<String, AppLifecycles> mAppLifecycles) {
        // Entries are keyed by simple class name, so a later put under the same name replaces the
        // earlier instance.
        mAppLifecycles.put(AppApplication.class.getSimpleName(), new AppApplication());
        mAppLifecycles.put(MainApplication.class.getSimpleName(), new MainApplication());
    }
}
