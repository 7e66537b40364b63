// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.api.RefreshLayout): the v2 RefreshLayout under its v1 name.
package com.scwang.smartrefresh.layout.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * v1 refresh layout: the same calls as the served v2 interface.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {

    /**
     * The v1 face of a v2 layout: the layout itself when it is one already, else a view of it
     * that forwards every call.
     */
    static RefreshLayout of(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        if (layout == null || layout instanceof RefreshLayout) {
            return (RefreshLayout) layout;
        }
        return (RefreshLayout) Proxy.newProxyInstance(RefreshLayout.class.getClassLoader(),
                new Class<?>[]{RefreshLayout.class}, (proxy, method, args) -> {
                    try {
                        Object result = method.invoke(layout, args);
                        return result == layout ? proxy : result;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
