package com.pellatia.passenger_adapter.app.scope.module;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pellatia.passenger_adapter.app.lifecycle.ActivityLifecycle;
import com.pellatia.passenger_base_adapter.manager.AppManager;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * 提供全局单例: Gson, AppManager, and ActivityLifecycle as the app's activity callbacks.
 */
@Module
public abstract class AppModule {

    @Singleton
    @Provides
    static Gson provideGson() {
        return new GsonBuilder().serializeNulls().create();
    }

    @Singleton
    @Provides
    static AppManager provideAppManager(Application application) {
        return AppManager.getAppManager().init(application);
    }

    @Binds
    @Named("ActivityLifecycle")
    abstract Application.ActivityLifecycleCallbacks bindActivityLifecycle(ActivityLifecycle activityLifecycle);
}
