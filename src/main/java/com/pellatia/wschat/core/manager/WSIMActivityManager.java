package com.pellatia.wschat.core.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 记录当前位于前台(最近一次 resume / create)的页面, 供通话通知跳回
 */
public class WSIMActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final class Holder {
        private static final WSIMActivityManager INSTANCE = new WSIMActivityManager();
    }

    public static WSIMActivityManager getInstance() {
        return Holder.INSTANCE;
    }

    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private boolean registered;

    public synchronized void register(Application application) {
        if (registered || application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(this);
        registered = true;
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }
}
