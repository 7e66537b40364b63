package com.dallelio.analytics.android.sdk;

/**
 * Option values behind {@link WSConfigOptions}; the builder there sets them, the SDK reads them
 * through the getters. Defaults: flush every 15 s or at 100 events, 32 MB cache, log off.
 */
public abstract class AbstractSAConfigOptions {
    String mServerUrl;
    String mRemoteConfigUrl;
    int mAutoTrackEventType;
    int mFlushInterval = 15 * 1000;
    int mFlushBulkSize = 100;
    long mMaxCacheSize = 32 * 1024 * 1024;
    int mMinRequestInterval;
    int mMaxRequestInterval;
    boolean mHeatMapEnabled;
    boolean mHeatMapConfirmDialogEnabled;
    boolean mVisualizedEnabled;
    boolean mVisualizedConfirmDialogEnabled;
    boolean mLogEnabled;
    int mNetworkTypePolicy;
    boolean mEnableMultiProcess;
    String mAppName;
    WsDataReportAPI.DebugMode mDebugMode = WsDataReportAPI.DebugMode.DEBUG_OFF;
    boolean mDebugCheckProperties;
    String mDebugCheckUrl;

    public String getServerUrl() {
        return mServerUrl;
    }

    public int getFlushInterval() {
        return mFlushInterval;
    }

    public int getFlushBulkSize() {
        return mFlushBulkSize;
    }

    public long getMaxCacheSize() {
        return mMaxCacheSize;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public String getAppName() {
        return mAppName;
    }

    public WsDataReportAPI.DebugMode getDebugMode() {
        return mDebugMode;
    }

    public String getDebugCheckUrl() {
        return mDebugCheckUrl;
    }
}
