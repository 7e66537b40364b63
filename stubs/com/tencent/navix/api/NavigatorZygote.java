// Stand-in for Tencent navigation SDK (com.tencent.navix.api.NavigatorZygote): the engine entry point. It
// keeps the config and hands out the location API (device position from mapstandin.DeviceLocation) and
// navigators created on first request.
package com.tencent.navix.api;

import android.content.Context;

import com.tencent.navix.api.location.LocationApi;

import java.util.HashMap;
import java.util.Map;

public final class NavigatorZygote {
    private static NavigatorZygote sInstance;
    private final Context context;
    private final LocationApi locationApi = new LocationApi();
    private final Map<Class<?>, Object> navigators = new HashMap<>();
    private NavigatorConfig config;
    private boolean started;

    private NavigatorZygote(Context context) {
        this.context = context;
    }

    public static synchronized NavigatorZygote with(Context context) {
        if (sInstance == null) {
            sInstance = new NavigatorZygote(context == null ? null : context.getApplicationContext());
        }
        return sInstance;
    }

    public NavigatorZygote init(NavigatorConfig config) {
        this.config = config;
        return this;
    }

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public NavigatorConfig getConfig() {
        return config;
    }

    public LocationApi locationApi() {
        return locationApi;
    }

    /** The navigator of the given type, made on first request through its no-argument constructor. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T navigator(Class<T> type) {
        Object n = navigators.get(type);
        if (n == null) {
            try {
                java.lang.reflect.Constructor<T> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                n = c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no navigator of type " + type.getName(), e);
            }
            navigators.put(type, n);
        }
        return (T) n;
    }
}
