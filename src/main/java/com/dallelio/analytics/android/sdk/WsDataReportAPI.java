package com.dallelio.analytics.android.sdk;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.dallelio.analytics.android.sdk.data.WsDataPrivate;
import com.dallelio.analytics.android.sdk.data.WsDataTable;
import com.dallelio.analytics.android.sdk.data.WsPreDataManager;
import com.dallelio.analytics.android.sdk.utils.AppUtils;
import com.dallelio.analytics.android.sdk.utils.WsDataLogListener;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reporting core behind {@link WsDataApi}: every event is written, on the SDK's task thread,
 * into the events table of {@link com.dallelio.analytics.android.sdk.data.WsDataContentProvider};
 * while reporting is enabled the stored events are posted to the server URL in batches (when the
 * bulk size is reached or the flush interval has passed) and deleted once the server took them.
 */
public class WsDataReportAPI {
    private static final String TAG = "WsDataReportAPI";

    /**
     * DEBUG_OFF: normal reporting; DEBUG_ONLY: events are logged, not stored; DEBUG_TRACK: logged
     * and stored.
     */
    public enum DebugMode {
        DEBUG_OFF(false, false),
        DEBUG_ONLY(true, false),
        DEBUG_TRACK(true, true);

        private final boolean debugMode;
        private final boolean debugWriteData;

        DebugMode(boolean debugMode, boolean debugWriteData) {
            this.debugMode = debugMode;
            this.debugWriteData = debugWriteData;
        }

        public boolean isDebugMode() {
            return debugMode;
        }

        public boolean isDebugWriteData() {
            return debugWriteData;
        }
    }

    private static final WsDataReportAPI sInstance = new WsDataReportAPI();

    private Context mContext;
    private WSConfigOptions mOptions;
    private TrackTaskManagerThread mTrackTaskManagerThread;
    private long mLastFlushTime;

    private WsDataReportAPI() {
    }

    /**
     * Never null; before startWithConfigOptions events are dropped.
     */
    public static WsDataReportAPI sharedInstance() {
        return sInstance;
    }

    /**
     * Starts the SDK once: keeps the options, starts the task thread and, with page tracking on,
     * the PageView/PageEnd collection. Later calls only replace the options.
     */
    public static void startWithConfigOptions(Context context, WSConfigOptions options) {
        if (context == null) {
            return;
        }
        synchronized (sInstance) {
            sInstance.mContext = context.getApplicationContext();
            sInstance.mOptions = options != null ? options : new WSConfigOptions();
            WsDataLog.setEnableLog(sInstance.mOptions.isLogEnabled() || sInstance.currentDebugMode().isDebugMode());
            WsDataLog.setDebug(sInstance.currentDebugMode().isDebugMode());
            if (sInstance.mTrackTaskManagerThread == null || sInstance.mTrackTaskManagerThread.isStopped()) {
                sInstance.mTrackTaskManagerThread = new TrackTaskManagerThread();
                Thread thread = new Thread(sInstance.mTrackTaskManagerThread, ThreadNameConstants.THREAD_TASK_QUEUE);
                thread.setDaemon(true);
                thread.start();
            }
            if (sInstance.mOptions.isAutoTrackPage() && sInstance.mContext instanceof Application) {
                WsDataPrivate.getInstance().registerActivityLifecycleCallbacks((Application) sInstance.mContext);
            }
        }
    }

    public Context getContext() {
        return mContext;
    }

    public WSConfigOptions getConfigOptions() {
        return mOptions;
    }

    public DebugMode currentDebugMode() {
        if (mOptions == null || mOptions.getDebugMode() == null) {
            return DebugMode.DEBUG_OFF;
        }
        return mOptions.getDebugMode();
    }

    /**
     * The configured app name, else the application's label.
     */
    public String getAppName() {
        if (mOptions != null && !TextUtils.isEmpty(mOptions.getAppName())) {
            return mOptions.getAppName();
        }
        if (mContext == null) {
            return null;
        }
        try {
            ApplicationInfo info = mContext.getApplicationInfo();
            return String.valueOf(mContext.getPackageManager().getApplicationLabel(info));
        } catch (Exception e) {
            WsDataLog.printStackTrace(e);
        }
        return null;
    }

    /**
     * Queues one event of the given type (EventType name) for storing.
     */
    public void track(final String type, final JSONObject event) {
        if (mContext == null || event == null) {
            WsDataLog.d(TAG, "SDK not started, event dropped: " + type);
            return;
        }
        TrackTaskManager.getInstance().addTrackEventTask(new Runnable() {
            @Override
            public void run() {
                storeEvent(type, event);
            }
        });
    }

    public void login(String userId, JSONObject event) {
        WsPreDataManager.getInstance().updateUserId(userId);
        track(EventType.TRACK_LOGIN.name(), event);
    }

    public void logout(JSONObject event) {
        WsPreDataManager.getInstance().clearUserId();
        track(EventType.TRACK.name(), event);
    }

    private Uri eventsUri() {
        return Uri.parse("content://" + mContext.getPackageName() + ".WsDataContentProvider/"
                + WsDataTable.APP_TABLE_EVENTS.getName());
    }

    private void storeEvent(String type, JSONObject event) {
        try {
            event.put("type", type);
        } catch (JSONException e) {
            WsDataLog.printStackTrace(e);
        }
        String data = event.toString();
        WsDataLogListener listener = WsDataApi.getLogListener();
        if (listener != null) {
            listener.onLogPrint(data);
        }
        DebugMode debugMode = currentDebugMode();
        if (debugMode.isDebugMode() && !debugMode.isDebugWriteData()) {
            WsDataLog.d(TAG, "debug only, not stored: " + data);
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("data", data);
            values.put("created_at", System.currentTimeMillis());
            mContext.getContentResolver().insert(eventsUri(), values);
        } catch (Exception e) {
            WsDataLog.printStackTrace(e);
            return;
        }
        if (shouldFlush()) {
            flush();
        }
    }

    private boolean shouldFlush() {
        if (!AppUtils.getEnableReport(mContext) || TextUtils.isEmpty(mOptions.getServerUrl())) {
            return false;
        }
        if (System.currentTimeMillis() - mLastFlushTime >= mOptions.getFlushInterval()) {
            return true;
        }
        return countEvents() >= mOptions.getFlushBulkSize();
    }

    private int countEvents() {
        Cursor cursor = null;
        try {
            cursor = mContext.getContentResolver().query(eventsUri(), new String[]{"_id"}, null, null, null);
            return cursor == null ? 0 : cursor.getCount();
        } catch (Exception e) {
            WsDataLog.printStackTrace(e);
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Posts the oldest stored events (at most one bulk) as a JSON array and deletes them when the
     * server answers 2xx. Runs on the task thread.
     */
    private void flush() {
        mLastFlushTime = System.currentTimeMillis();
        Cursor cursor = null;
        JSONArray batch = new JSONArray();
        long lastId = -1;
        try {
            cursor = mContext.getContentResolver().query(eventsUri(), new String[]{"_id", "data"},
                    null, null, "_id ASC");
            if (cursor == null) {
                return;
            }
            int limit = mOptions.getFlushBulkSize();
            while (cursor.moveToNext() && batch.length() < limit) {
                lastId = cursor.getLong(0);
                batch.put(new JSONObject(cursor.getString(1)));
            }
        } catch (Exception e) {
            WsDataLog.printStackTrace(e);
            return;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (batch.length() == 0) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mOptions.getServerUrl()).openConnection();
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] body = batch.toString().getBytes(StandardCharsets.UTF_8);
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = new BufferedOutputStream(connection.getOutputStream());
            out.write(body);
            out.flush();
            out.close();
            int code = connection.getResponseCode();
            WsDataLog.d(TAG, "flush " + batch.length() + " events, response " + code);
            if (code >= 200 && code < 300) {
                mContext.getContentResolver().delete(eventsUri(), "_id <= ?", new String[]{String.valueOf(lastId)});
            }
        } catch (Exception e) {
            WsDataLog.d(TAG, "flush failed, events kept: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
