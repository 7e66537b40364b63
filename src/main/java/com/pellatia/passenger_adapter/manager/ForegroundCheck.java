package com.pellatia.passenger_adapter.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 前后台监听: counts started activities; the app is in the foreground while at least one is
 * started.
 */
public class ForegroundCheck implements Application.ActivityLifecycleCallbacks {

    private static ForegroundCheck instance;

    private int startedCount = 0;

    /**
     * Registers once; later calls return the same instance.
     */
    public static ForegroundCheck init(Application application) {
        if (instance == null) {
            instance = new ForegroundCheck();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * Throws when init has not run.
     */
    public static ForegroundCheck getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ForegroundCheck is not initialised - call init(Application) first");
        }
        return instance;
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
