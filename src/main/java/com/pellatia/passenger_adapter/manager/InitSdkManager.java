/*
 * Process-wide singleton that starts third-party SDKs. initSensorsData sets up TrackDataUtils,
 * clears the FIRST_INSTALL flag and records an app-start page visit, while initBugly starts native
 * crash reporting and attaches fixed user data entries.
 */
package com.pellatia.passenger_adapter.manager;

import android.app.Application;
import android.content.Context;

import com.tencent.feedback.eup.CrashReport;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;

public class InitSdkManager {

    public static InitSdkManager instance;

    /**
     * Lazily creates the instance, taking the class lock only while it is still null.
     */
    public static InitSdkManager getInstance() {
        if (instance == null) {
            synchronized (InitSdkManager.class) {
                if (instance == null) {
                    instance = new InitSdkManager();
                }
            }
        }
        return instance;
    }

    public void initSensorsData(Application application) {
        TrackDataUtils.getInstance().init(application, false, 2);
        TrackDataUtils.getInstance().initTrackConfig(0);
        // FIRST_INSTALL reads true only until the first run stores false. The start-page visit is
        // tracked on every call either way.
        if (SharedPreferencesUtils.getPersistenceBoolean("FIRST_INSTALL", true)) {
            SharedPreferencesUtils.savePersistence("FIRST_INSTALL", false);
        }
        SensorsDataPutMange.visitAppStartPageWSDataTrack();
    }

    public void initBugly(Context context) {
        CrashReport.initNativeCrashReport(context, "YOUR_BUGLY_APP_ID", false);
        CrashReport.setIsDevelopmentDevice(context, false);
        //用户信息
        CrashReport.putUserData(context, "当前打包时间", "2026/07/27 09:28:51");
        CrashReport.putUserData(context, "当前是否Debug包", "false");
    }
}
