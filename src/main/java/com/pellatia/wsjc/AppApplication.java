/*
 * Lifecycle hook for the main app module. Of its four callbacks only onCreate does anything,
 * writing one debug log line under the tag MainApplication; the context, notify and terminate
 * callbacks are left empty.
 */
package com.pellatia.wsjc;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.pellatia.passenger_adapter.app.lifecycle.AppLifecycles;
import com.pellatia.passenger_adapter.app.lifecycle.ApplicationNotifyData;

/**
 * @描述 application
 */

public class AppApplication implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void notify(String action, ApplicationNotifyData arg) {

    }

    @Override
    public void onCreate(Application application) {
        Log.d("MainApplication","AppApplicationonCreate");
    }

    @Override
    public void onTerminate(Application application) {

    }

}
