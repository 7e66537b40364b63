package com.pellatia.middleware.carlife.manager;

import android.app.Activity;

import java.util.HashMap;

/**
 * 车生活组件管理：角色、界面设置、首页与埋点回调
 */
public class CarLifeManager {

    private static volatile CarLifeManager instance;

    /** 使用角色，1 为乘客端 */
    private int role;
    private final UISetting uiSetting = new UISetting();
    private Class<? extends Activity> homeActivityClass;
    private TrackListener trackListener;

    private CarLifeManager() {
    }

    public static CarLifeManager getInstance() {
        if (instance == null) {
            synchronized (CarLifeManager.class) {
                if (instance == null) {
                    instance = new CarLifeManager();
                }
            }
        }
        return instance;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public UISetting getUISetting() {
        return uiSetting;
    }

    /**
     * 车生活首页；车生活组件未注册时为 null
     */
    public Class<? extends Activity> getHomeActivityClass() {
        return homeActivityClass;
    }

    public void setHomeActivityClass(Class<? extends Activity> homeActivityClass) {
        this.homeActivityClass = homeActivityClass;
    }

    public void setTrackListener(TrackListener trackListener) {
        this.trackListener = trackListener;
    }

    /**
     * 车生活页面的埋点交给宿主上报；宿主未设置时丢弃
     */
    public void trackData(String eventName, HashMap<String, Object> extraMap) {
        if (trackListener != null) {
            trackListener.trackData(eventName, extraMap);
        }
    }

    /**
     * 埋点回调，由宿主实现
     */
    public interface TrackListener {
        void trackData(String eventName, HashMap<String, Object> extraMap);
    }

    /**
     * 车生活界面设置
     */
    public static class UISetting {
        /** 个人中心状态栏颜色（颜色资源 id） */
        private int personalCenterStatusBarColor;

        public int getPersonalCenterStatusBarColor() {
            return personalCenterStatusBarColor;
        }

        public void setPersonalCenterStatusBarColor(int personalCenterStatusBarColor) {
            this.personalCenterStatusBarColor = personalCenterStatusBarColor;
        }
    }
}
