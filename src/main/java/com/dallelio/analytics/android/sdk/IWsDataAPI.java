package com.dallelio.analytics.android.sdk;

import android.app.Activity;
import android.view.View;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * The analytics SDK's public interface: tracking, timers, flushing, page and click collection.
 * {@link WsDataAPIEmptyImplementation} implements it doing nothing, for when the SDK is off.
 */
public interface IWsDataAPI {
    void setFlushNetworkPolicy(int networkType);
    boolean isDebugMode();
    void flush();
    boolean isNetworkRequestEnable();
    void enableNetworkRequest(boolean networkRequestEnable);
    void enableLog(boolean enableLog);
    void trackTimerEnd(String eventName, JSONObject properties);
    void ignoreViewType(Class viewType);
    int getFlushInterval();
    void setFlushInterval(int flushInterval);
    void deleteAll();
    void trackTimerResume(String eventName);
    String getServerUrl();
    void setViewProperties(View view, JSONObject properties);
    void setFlushBulkSize(int flushBulkSize);
    void removeTimer(String eventName);
    void flushSync();
    void track(String eventName, JSONObject properties);
    void setViewFragmentName(View view, String fragmentName);
    JSONObject getLastScreenTrackProperties();
    void clearTrackTimer();
    String getUserId();
    void trackTimerBegin(String eventName);
    void enableHeatMap();
    void trackViewScreen(Activity activity);
    void stopTrackThread();
    void login(String loginId, JSONObject properties);
    String getLastScreenUrl();
    void track(String eventName);
    void startTrackThread();
    void clearLastScreenUrl();
    void trackTimer(String eventName);
    void addHeatMapActivities(List<Class<?>> list);
    void addHeatMapActivity(Class<?> activityClass);
    void trackTimer(String eventName, TimeUnit timeUnit);
    void trackTimerBegin(String eventName, TimeUnit timeUnit);
    void trackTimerPause(String eventName);
    String trackTimerStart(String eventName);
    void enableAppHeatMapConfirmDialog(boolean enable);
    int getFlushNetworkPolicy();
    long getSessionIntervalTime();
    boolean isAutoTrackEventTypeIgnored(int eventType);
    void clearReferrerWhenAppEnd();
    int getFlushBulkSize();
    WsDataReportAPI.DebugMode currentDebugMode();
    boolean isVisualizedAutoTrackActivity(Class<?> activityClass);
    boolean isHeatMapEnabled();
    void ignoreView(View view);
    boolean debugCheckProperties();
    void setServerUrl(String serverUrl);
    void setServerUrl(String serverUrl, boolean isRequestRemoteConfig);
    String getAppName();
    void trackTimerEnd(String eventName);
    void logout(JSONObject properties);
    void enableVisualizedAutoTrack();
    void ignoreView(View view, boolean ignore);
    void setMaxCacheSize(long maxCacheSize);
    void trackViewScreen(String url, JSONObject properties);
    long getMaxCacheSize();
    void enableVisualizedAutoTrackConfirmDialog(boolean enable);
    String getDebugCheckUrl();
    void addVisualizedAutoTrackActivities(List<Class<?>> activitiesList);
    void addVisualizedAutoTrackActivity(Class<?> activity);
    void trackViewScreen(Object itemView);
    boolean isHeatMapActivity(Class<?> activityClass);
}
