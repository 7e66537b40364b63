// Stand-in for Tencent Bugly (com.tencent.feedback.eup.CrashReport): the vendor crash cloud is not reachable here; the report settings are kept in memory and nothing is uploaded.
package com.tencent.feedback.eup;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CrashReport {

    private static final Map<String, String> USER_DATA = Collections.synchronizedMap(new LinkedHashMap<>());
    private static volatile String sUserId;
    private static volatile String sAppId;
    private static volatile boolean sDevelopmentDevice;

    private CrashReport() {
    }

    public static void initNativeCrashReport(Context context, String appId, boolean isDebug) {
        sAppId = appId;
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        sDevelopmentDevice = isDevelopmentDevice;
    }

    public static void putUserData(Context context, String key, String value) {
        USER_DATA.put(key, value);
    }

    public static void setUserId(Context context, String userId) {
        sUserId = userId;
    }
}
