package com.pellatia.common_base.utils;

/**
 * 应用状态: -1 until the launch flow has run in this process (after the system killed and
 * restored the app, a restored screen sees -1 and restarts the flow); the splash screen sets 1.
 */
public class AppStatusManager {

    /**
     * 被回收
     */
    public static final int STATUS_FORCE_KILLED = -1;

    /**
     * 正常运行
     */
    public static final int STATUS_NORMAL = 1;

    private static volatile AppStatusManager sInstance;

    private int appStatus = STATUS_FORCE_KILLED;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        if (sInstance == null) {
            synchronized (AppStatusManager.class) {
                if (sInstance == null) {
                    sInstance = new AppStatusManager();
                }
            }
        }
        return sInstance;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public int getAppStatus() {
        return appStatus;
    }
}
