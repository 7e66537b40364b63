/*
 * Collects SDK settings through chainable setters, each of which writes one or two fields and
 * returns the same instance. Some fields are declared here and the rest are inherited from
 * AbstractSAConfigOptions. Several setters clamp their input: the flush interval, bulk size and
 * cache size have minimums, and the request intervals have a 168-hour maximum and ignore values
 * that are not positive. The heat map, visualized tracking and log setters also raise an mInvoke
 * flag. That lets later readers tell an explicit choice from an untouched default. Store plugins
 * collect in a list that is created on the first registration.
 */
package com.dallelio.analytics.android.sdk;

import com.dallelio.analytics.android.sdk.plugin.encrypt.IStorePlugin;

import java.util.ArrayList;
import java.util.List;

public class WSConfigOptions extends  AbstractSAConfigOptions{

    /**
     * Each mInvoke flag becomes true once its setter runs, whatever the argument, so an explicit
     * false can be told apart from a default false.
     */
    boolean mInvokeHeatMapEnabled;
    boolean mInvokeVisualizedEnabled;
    boolean mInvokeVisualizedConfirmDialog; // 调用过 enableVisualizedAutoTrackConfirmDialog
    boolean mInvokeHeatMapConfirmDialog; // 调用过 enableHeatMapConfirmDialog
    boolean mInvokeLog;
    /**
     * The raw stored value; zero or a negative value is replaced with 30000 ms by
     * getSessionIntervalTime.
     */
    long mSessionIntervalTime;

    private static final String DEFAULT_URL = "https://collector.example/api/batchUpload";

    public WSConfigOptions() {
        this(DEFAULT_URL);
    }

    public WSConfigOptions(String serverUrl) {
        mServerUrl = serverUrl;
    }

    public WSConfigOptions setRemoteConfigUrl(String remoteConfigUrl) {
        mRemoteConfigUrl = remoteConfigUrl;
        return this;
    }

    /**
     * 设置数据接收 URL
     *
     * @param serverUrl 数据接收 URL
     * @return WSConfigOptions
     */
    public WSConfigOptions setServerUrl(String serverUrl) {
        mServerUrl = serverUrl;
        return this;
    }

    /**
     * 设置禁用的 AutoTrack 事件类型
     *
     * @return WSConfigOptions
     */
    public WSConfigOptions setAutoTrackEventType(int eventTypeList) {
        mAutoTrackEventType = eventTypeList;
        return this;
    }

    /**
     * 设置 Flush 时间间隔
     *
     * @param flushInterval flush 时间间隔, 单位 毫秒;该间隔 SDK 会每隔指定的时间定时发送数据，最小不能小于 5 * 1000
     * @return WSConfigOptions
     */
    public WSConfigOptions setFlushInterval(int flushInterval) {
        // Raised to a minimum of 5000 ms: 3000 is stored as 5000, and 60000 is stored unchanged.
        mFlushInterval = Math.max(5 * 1000, flushInterval);
        return this;
    }

    /**
     * 设置 Flush 批量条数，最小为 100
     *
     * @param flushInterval int
     * @return WSConfigOptions
     */
    public WSConfigOptions setFlushBulkSize(int flushInterval) {
        // Raised to a minimum of 100 records: 50 is stored as 100, and 500 is kept.
        mFlushBulkSize = Math.max(100, flushInterval);
        return this;
    }

    /**
     * 设置本地缓存上限值，最小为 16MB
     *
     * @param maxCacheSize long, 单位 byte
     * @return WSConfigOptions
     */
    public WSConfigOptions setMaxCacheSize(long maxCacheSize) {
        // 16 * 1024 * 1024 is 16777216 bytes; a 10 MB request (10485760) is stored as 16777216,
        // and anything larger is kept.
        mMaxCacheSize = Math.max(16 * 1024 * 1024, maxCacheSize);
        return this;
    }

    /**
     * 设置本地缓存日志的最小时间间隔，单位 小时，最大 7 * 24
     * >0 表示最小时间间隔上报；
     * <=0表示不设置
     *
     * @param minRequestInterval int
     * @return WSConfigOptions
     */
    public WSConfigOptions setMinRequestInterval(int minRequestInterval) {
        // A value of zero or below leaves the earlier setting untouched; a positive value is
        // capped at 168 hours, so 200 stores 168 and 24 stores 24.
        if (minRequestInterval > 0) {
            this.mMinRequestInterval = Math.min(minRequestInterval, 7 * 24);
        }
        return this;
    }

    /**
     * 设置本地缓存日志的最大时间间隔，单位 小时，最大 7 * 24
     * >0 表示最大时间间隔上报；
     * <=0表示不设置
     *
     * @param maxCacheHour int
     * @return WSConfigOptions
     */
    public WSConfigOptions setMaxRequestInterval(int maxCacheHour) {
        // Uses the same rule as the minimum interval: 0 changes nothing, and 500 stores 168.
        if (maxCacheHour > 0) {
            this.mMaxRequestInterval = Math.min(maxCacheHour, 7 * 24);
        }
        return this;
    }

    /**
     * @return WSConfigOptions
     */
    public WSConfigOptions enableHeatMap(boolean enable) {
        mHeatMapEnabled = enable;
        // Records that heat map was configured explicitly, even when enable is false.
        mInvokeHeatMapEnabled = true;
        return this;
    }

    /**
     * 是否使用热力图确认弹框
     *
     * @param use false - 不使用弹框；true - 使用弹框
     * @return WSConfigOptions
     */
    public WSConfigOptions enableHeatMapConfirmDialog(boolean use) {
        this.mHeatMapConfirmDialogEnabled = use;
        mInvokeHeatMapConfirmDialog = true;
        return this;
    }

    /**
     * 是否关闭 App 点击分析
     *
     * @param enable false 关闭，true 开启
     * @return WSConfigOptions
     */
    public WSConfigOptions enableVisualizedAutoTrack(boolean enable) {
        mVisualizedEnabled = enable;
        mInvokeVisualizedEnabled = true;
        return this;
    }

    /**
     * 是否使用可视化全埋点确认弹框
     *
     * @param use false - 不使用弹框；true - 使用弹框
     * @return WSConfigOptions
     */
    public WSConfigOptions enableVisualizedAutoTrackConfirmDialog(boolean use) {
        this.mVisualizedConfirmDialogEnabled = use;
        mInvokeVisualizedConfirmDialog = true;
        return this;
    }

    /**
     * 是否开启 Log
     *
     * @param enable false 关闭，反之开启
     * @return WSConfigOptions
     */
    public WSConfigOptions enableLog(boolean enable) {
        mLogEnabled = enable;
        mInvokeLog = true;
        return this;
    }

    /**
     * 设置网络发送策略
     *
     * @param networkTypePolicy 发送数据的网络策略
     * @return WSConfigOptions
     */
    public WSConfigOptions setNetworkTypePolicy(int networkTypePolicy) {
        this.mNetworkTypePolicy = networkTypePolicy;
        return this;
    }

    /**
     * 是否开启多进程上报
     *
     * @param enableMultiProcess 开启多进程上报
     * @return WSConfigOptions
     */
    public WSConfigOptions enableMultiProcess(boolean enableMultiProcess) {
        this.mEnableMultiProcess = enableMultiProcess;
        return this;
    }

    /**
     * 是否自动采集控件的点击事件，默认关闭
     *
     * @param autoTrackClick 是否开启
     * @return WSConfigOptions
     */
    boolean isAutoTrackClick;

    /**
     * The field starts false, so click tracking stays off until this is called with true; the page
     * and app setters below follow the same pattern.
     */
    public WSConfigOptions setAutoTrackClick(boolean autoTrackClick) {
        this.isAutoTrackClick = autoTrackClick;
        return this;
    }

    /**
     * 是否自动采集页面浏览事件，默认关闭
     *
     * @param autoTrackPage 是否开启
     * @return WSConfigOptions
     */
    boolean isAutoTrackPage;

    public WSConfigOptions setAutoTrackPage(boolean autoTrackPage) {
        this.isAutoTrackPage = autoTrackPage;
        return this;
    }

    /**
     * 是否自动采集启动/退出事件，默认关闭
     *
     * @param autoTrackApp 是否开启
     * @return WSConfigOptions
     */
    boolean isAutoTrackApp;

    public WSConfigOptions setAutoTrackApp(boolean autoTrackApp) {
        this.isAutoTrackApp = autoTrackApp;
        return this;
    }

    public WSConfigOptions setSessionIntervalTime(long sessionIntervalTime) {
        this.mSessionIntervalTime = sessionIntervalTime;
        return this;
    }

    public long getSessionIntervalTime() {
        // A stored value of 0 or less falls back to 30000 ms: after setSessionIntervalTime(-1)
        // this returns 30000, and after setSessionIntervalTime(60000) it returns 60000.
        return mSessionIntervalTime > 0 ? mSessionIntervalTime : 30 * 1000;
    }

    public WSConfigOptions appName(String appName){
        this.mAppName = appName;
        return this;
    }

    public WSConfigOptions debugMode(WsDataReportAPI.DebugMode debugMode) {
        this.mDebugMode = debugMode;
        return this;
    }

    public WSConfigOptions debugCheckProperties(boolean checkProperty){
        this.mDebugCheckProperties = checkProperty;
        return this;
    }

    public WSConfigOptions debugCheckUrl(String debugCheckUrl) {
        this.mDebugCheckUrl = debugCheckUrl;
        return this;
    }

    public boolean isAutoTrackClick() {
        return isAutoTrackClick;
    }

    public boolean isAutoTrackPage() {
        return isAutoTrackPage;
    }

    public boolean isAutoTrackApp() {
        return isAutoTrackApp;
    }

    /**
     * Defaults to false, so crash reporting is off unless setTrackAppCrash(true) is called.
     */
    boolean mEnableTrackAppCrash;

    public boolean isReportAppCrash() {
        return mEnableTrackAppCrash;
    }

    /**
     * 默认不上报应用崩溃信息
     */
    public WSConfigOptions setTrackAppCrash(boolean enableAppCrash) {
        mEnableTrackAppCrash = enableAppCrash;
        return this;
    }

    List<IStorePlugin> mStorePlugins;

    public WSConfigOptions registerStorePlugin(IStorePlugin storePlugin) {
        // The list stays null until the first registration, so anything reading mStorePlugins must
        // handle null. Duplicates and null entries are appended as given.
        if (mStorePlugins == null) {
            mStorePlugins = new ArrayList<>();
        }
        mStorePlugins.add(storePlugin);
        return this;
    }

}
