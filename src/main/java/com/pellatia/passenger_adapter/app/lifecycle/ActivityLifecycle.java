package com.pellatia.passenger_adapter.app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.pellatia.passenger_base_adapter.manager.AppManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * ================================================
 * {@link Application.ActivityLifecycleCallbacks} 默认实现: keeps {@link AppManager}'s activity
 * stack and current activity up to date for every activity of the app.
 * ================================================
 */
@Singleton
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ActivityLifecycle() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mAppManager.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mAppManager.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The current activity is dropped when it leaves the screen, so getTopActivity falls back
        // to the stack.
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAppManager.removeActivity(activity);
    }
}
