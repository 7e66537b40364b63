/*
 * Receives the Application's lifecycle calls and passes each one on to every AppLifecycles that
 * the manifest-declared ConfigModules registered in the constructor. Calls must come in order.
 * attachBaseContext comes first. Then onCreate builds the Dagger AppComponent, injects this object
 * and registers the injected activity callbacks. Last, onTerminate undoes that and nulls the
 * application, component, callbacks and lifecycle map. notify relays custom actions to the same
 * lifecycles, and getAppComponent serves the component made in onCreate.
 */
package com.pellatia.passenger_adapter.app.delegate;

import android.app.Application;
import android.content.Context;
import android.util.ArrayMap;

import com.pellatia.passenger_adapter.app.App;
import com.pellatia.passenger_adapter.app.ConfigModule;
import com.pellatia.passenger_adapter.app.ManifestParser;
import com.pellatia.passenger_adapter.app.lifecycle.AppLifecycles;
import com.pellatia.passenger_adapter.app.lifecycle.ApplicationNotifyData;
import com.pellatia.passenger_adapter.app.scope.component.AppComponent;
import com.pellatia.passenger_adapter.app.scope.component.DaggerAppComponent;
import com.pellatia.passenger_adapter.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * ================================================
 * 实现 App 生命周期回调, 并将其分发给各 {@link ConfigModule} 注入的 {@link AppLifecycles}
 *
 * 使用了委托者设计模式
 * ================================================
 */
public class AppDelegate implements AppLifecycles,App {

    private Application mApplication;
    private AppComponent mAppComponent;

    @Inject
    @Named("ActivityLifecycle")
    protected Application.ActivityLifecycleCallbacks mActivityLifecycle;

    /**
     * Modules fill this in the constructor. ArrayMap iterates in its own key order, not
     * necessarily the order in which modules added entries. The field becomes null after
     * onTerminate.
     */
    private ArrayMap<String, AppLifecycles> mAppLifecycles = new ArrayMap<>();
    private List<ConfigModule> mModules;

    /**
     * 解析 Manifest 中配置的 {@link ConfigModule}, 并收集它们提供的 {@link AppLifecycles}
     *
     * @param context
     */
    public AppDelegate(Context context) {
        this.mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
        }
    }

    /**
     * 第一步初始化
     * @param base
     */
    @Override
    public void attachBaseContext(Context base) {
        // Runs before onCreate, so no component or injected field exists yet; only the lifecycles
        // collected in the constructor are available.
        for (AppLifecycles lifecycle : mAppLifecycles.values()) {
            lifecycle.attachBaseContext(base);
        }
    }

    /**
     * 第二部初始化
     * @param application
     */
    @Override
    public void onCreate(Application application) {
        this.mApplication = application;
        this.mAppComponent = DaggerAppComponent.builder()
                .application(mApplication)
                .build();
        // Injection must come before the registration below, otherwise mActivityLifecycle would
        // still be null when handed to the Application.
        mAppComponent.inject(this);
        this.mApplication.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (AppLifecycles lifecycle : mAppLifecycles.values()) {
            lifecycle.onCreate(mApplication);
        }
    }

    @Override
    public void onTerminate(Application application) {
        // Unregistering must happen before the fields are cleared, because once mActivityLifecycle
        // is nulled it can no longer be removed from the Application.
        if (mActivityLifecycle != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }

        if (mAppLifecycles != null && mAppLifecycles.size() > 0) {
            for (AppLifecycles lifecycle : mAppLifecycles.values()) {
                lifecycle.onTerminate(mApplication);
            }
        }

        if (this.mApplication != null) {
            this.mApplication = null;
        }
        if (this.mAppComponent != null) {
            this.mAppComponent = null;
        }
        if (this.mActivityLifecycle != null) {
            this.mActivityLifecycle = null;
        }
        if (this.mAppLifecycles != null) {
            this.mAppLifecycles = null;
        }
    }


    @Override
    public void notify(String action, ApplicationNotifyData data) {
        // The null check covers calls made after onTerminate, which sets the map to null.
        if (mAppLifecycles != null && mAppLifecycles.size() > 0) {
            for (AppLifecycles lifecycle : mAppLifecycles.values()) {
                lifecycle.notify(action,data);
            }
        }
    }

    @Override
    public AppComponent getAppComponent() {
        // Fails the check before onCreate has run or after onTerminate, since the component exists
        // only between them.
        Preconditions.checkNotNull(mAppComponent, "AppComponent 注入失败 请检测");
        return mAppComponent;
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter which lifecycles receive
     * later callbacks.
     */
    public ArrayMap<String, AppLifecycles> getAppLifecycles() {
        return mAppLifecycles;
    }
}
