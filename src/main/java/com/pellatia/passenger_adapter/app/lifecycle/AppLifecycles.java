/*
 * Application-level hooks that AppDelegate forwards to each registered implementation, plus notify
 * for passing custom actions with ApplicationNotifyData.
 */
package com.pellatia.passenger_adapter.app.lifecycle;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {

    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);

    void notify(String action,ApplicationNotifyData data);

}
