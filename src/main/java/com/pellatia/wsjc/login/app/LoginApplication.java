/*
 * Implements the AppLifecycles callbacks for the login module with every hook left empty, so
 * attaching, creating, terminating or receiving a notify action does no work here.
 */
package com.pellatia.wsjc.login.app;

import android.app.Application;
import android.content.Context;

import com.pellatia.passenger_adapter.app.lifecycle.AppLifecycles;
import com.pellatia.passenger_adapter.app.lifecycle.ApplicationNotifyData;

public class LoginApplication implements AppLifecycles {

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
    public void notify(String action,ApplicationNotifyData object) {

    }
}
