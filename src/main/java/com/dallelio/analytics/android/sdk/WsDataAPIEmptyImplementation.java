/*
 * Implements IWsDataAPI with methods that all do nothing. Void methods return at once, boolean
 * queries return false, numeric getters return 0, and getters for strings, JSON or the debug mode
 * return null. It can stand in where no working API object exists, so calls need no null check on
 * the API itself. Values returned from it still do.
 */
package com.dallelio.analytics.android.sdk;

import android.app.Activity;
import android.view.View;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * {@link IWsDataAPI} 的空实现，避免空指针
 */
public class WsDataAPIEmptyImplementation implements IWsDataAPI {

    @Override
    public void setFlushNetworkPolicy(int networkType) {
    }

    @Override
    public boolean isDebugMode() {
        // Reporting false sends callers down the non-debug path.
        return false;
    }

    @Override
    public void flush() {

    }

    @Override
    public boolean isNetworkRequestEnable() {
        // Reports networking as disabled, so no upload is expected.
        return false;
    }

    @Override
    public void enableNetworkRequest(boolean networkRequestEnable) {

    }

    @Override
    public void enableLog(boolean enableLog) {

    }

    @Override
    public void trackTimerEnd(String eventName, JSONObject properties) {

    }

    @Override
    public void ignoreViewType(Class viewType) {

    }

    @Override
    public int getFlushInterval() {
        // Returns 0 rather than the 5000 ms minimum that WSConfigOptions enforces, so callers
        // should not use it as a timer period.
        return 0;
    }

    @Override
    public void setFlushInterval(int flushInterval) {

    }

    /**
     * Nothing is stored, so nothing is deleted.
     */
    @Override
    public void deleteAll() {

    }

    @Override
    public void trackTimerResume(String eventName) {

    }

    @Override
    public String getServerUrl() {
        // A null URL; callers must check before building requests.
        return null;
    }

    @Override
    public void setViewProperties(View view, JSONObject properties) {

    }

    @Override
    public void setFlushBulkSize(int flushBulkSize) {

    }

    @Override
    public void removeTimer(String eventName) {

    }

    @Override
    public void flushSync() {

    }

    /**
     * The event is dropped; nothing is queued or logged.
     */
    @Override
    public void track(String eventName, JSONObject properties) {

    }

    @Override
    public void setViewFragmentName(View view, String fragmentName) {

    }

    @Override
    public JSONObject getLastScreenTrackProperties() {
        return null;
    }

    @Override
    public void clearTrackTimer() {

    }

    @Override
    public String getUserId() {
        // No user is known, so the result is null, not an empty string.
        return null;
    }

    @Override
    public void trackTimerBegin(String eventName) {

    }

    @Override
    public void enableHeatMap() {

    }

    @Override
    public void trackViewScreen(Activity activity) {

    }

    /**
     * No thread was started, so there is nothing to stop; startTrackThread likewise starts
     * nothing.
     */
    @Override
    public void stopTrackThread() {

    }

    /**
     * The login is ignored, and later getUserId still returns null.
     */
    @Override
    public void login(String loginId, JSONObject properties) {

    }

    @Override
    public String getLastScreenUrl() {
        return null;
    }

    @Override
    public void track(String eventName) {

    }

    @Override
    public void startTrackThread() {

    }

    @Override
    public void clearLastScreenUrl() {

    }

    @Override
    public void trackTimer(String eventName) {

    }

    @Override
    public void addHeatMapActivities(List<Class<?>> list) {

    }

    @Override
    public void addHeatMapActivity(Class<?> activityClass) {

    }

    @Override
    public void trackTimer(String eventName, TimeUnit timeUnit) {

    }

    @Override
    public void trackTimerBegin(String eventName, TimeUnit timeUnit) {

    }

    @Override
    public void trackTimerPause(String eventName) {

    }

    @Override
    public String trackTimerStart(String eventName) {
        // Returns null instead of a timer key, so callers passing it on must guard against null.
        return null;
    }

    @Override
    public void enableAppHeatMapConfirmDialog(boolean enable) {

    }

    @Override
    public int getFlushNetworkPolicy() {
        return 0;
    }

    @Override
    public long getSessionIntervalTime() {
        // Returns 0, unlike WSConfigOptions.getSessionIntervalTime, which falls back to 30000.
        return 0;
    }

    @Override
    public boolean isAutoTrackEventTypeIgnored(int eventType) {
        // False means no auto-track event type is treated as ignored.
        return false;
    }

    @Override
    public void clearReferrerWhenAppEnd() {

    }

    @Override
    public int getFlushBulkSize() {
        return 0;
    }

    @Override
    public WsDataReportAPI.DebugMode currentDebugMode() {
        // Callers comparing the debug mode must handle null.
        return null;
    }

    @Override
    public boolean isVisualizedAutoTrackActivity(Class<?> activityClass) {
        return false;
    }

    @Override
    public boolean isHeatMapEnabled() {
        return false;
    }

    @Override
    public void ignoreView(View view) {

    }

    @Override
    public boolean debugCheckProperties() {
        return false;
    }

    @Override
    public void setServerUrl(String serverUrl) {

    }

    @Override
    public void setServerUrl(String serverUrl, boolean isRequestRemoteConfig) {

    }

    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public void trackTimerEnd(String eventName) {

    }

    @Override
    public void logout(JSONObject properties) {

    }

    @Override
    public void enableVisualizedAutoTrack() {

    }

    @Override
    public void ignoreView(View view, boolean ignore) {

    }

    @Override
    public void setMaxCacheSize(long maxCacheSize) {

    }

    @Override
    public void trackViewScreen(String url, JSONObject properties) {

    }

    @Override
    public long getMaxCacheSize() {
        return 0;
    }

    @Override
    public void enableVisualizedAutoTrackConfirmDialog(boolean enable) {

    }

    @Override
    public String getDebugCheckUrl() {
        return null;
    }

    @Override
    public void addVisualizedAutoTrackActivities(List<Class<?>> activitiesList) {

    }

    @Override
    public void addVisualizedAutoTrackActivity(Class<?> activity) {

    }

    @Override
    public void trackViewScreen(Object itemView) {

    }

    @Override
    public boolean isHeatMapActivity(Class<?> activityClass) {
        // Every activity class is reported as not a heat map activity.
        return false;
    }

}
