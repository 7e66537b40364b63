/*
 * Contract for modules that register AppLifecycles components, keyed by string, into a shared map
 * during app setup.
 */
package com.pellatia.passenger_adapter.app;

import android.content.Context;
import android.util.ArrayMap;

import com.pellatia.passenger_adapter.app.lifecycle.AppLifecycles;

public interface ConfigModule {
    /**
     * 给框架中的各个模块添加一些配置
     * @param lifecycles 可以给框架外的逻辑额外的添加一些组件(Link)
     */
    void injectAppLifecycle(Context context,ArrayMap<String,AppLifecycles> lifecycles);
}
