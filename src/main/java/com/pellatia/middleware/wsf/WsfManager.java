package com.pellatia.middleware.wsf;

import android.util.ArrayMap;

/**
 * 商城组件管理：保存宿主注册的 JS 接口，商城网页打开时按名称注入
 */
public class WsfManager {

    private static volatile WsfManager instance;

    private final ArrayMap<String, WsfJsInterface> jsInterfaceMap = new ArrayMap<>();

    private WsfManager() {
    }

    public static WsfManager getInstance() {
        if (instance == null) {
            synchronized (WsfManager.class) {
                if (instance == null) {
                    instance = new WsfManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加网页 js 调用接口，同名接口后加入的覆盖先加入的
     */
    public void addJavascriptInterface(WsfJsInterface wsfJsInterface, String name) {
        if (wsfJsInterface == null || name == null) {
            return;
        }
        jsInterfaceMap.put(name, wsfJsInterface);
    }

    public ArrayMap<String, WsfJsInterface> getJsInterfaceMap() {
        return jsInterfaceMap;
    }
}
