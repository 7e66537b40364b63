package com.pellatia.middleware.tour.manager;

import android.app.Activity;

/**
 * 商旅组件管理：商旅首页由商旅组件注册
 */
public class TourManager {

    private static volatile TourManager instance;

    private Class<? extends Activity> homeActivityClass;

    private TourManager() {
    }

    public static TourManager getInstance() {
        if (instance == null) {
            synchronized (TourManager.class) {
                if (instance == null) {
                    instance = new TourManager();
                }
            }
        }
        return instance;
    }

    /**
     * 商旅首页；商旅组件未注册时为 null
     */
    public Class<? extends Activity> getHomeActivityClass() {
        return homeActivityClass;
    }

    public void setHomeActivityClass(Class<? extends Activity> homeActivityClass) {
        this.homeActivityClass = homeActivityClass;
    }
}
