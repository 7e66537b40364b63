/*
 * Acts as a cross-process store for SDK analytics state. App start, end state and pause time go to
 * SharedPreferences, queued events go to a SQLite "events" table, and end data and the
 * started-activity count are handled by PreAppEndData and an in-memory field. onCreate must run
 * first, because it registers every URI with the shared matcher and opens the preferences, editor
 * and database helper. insert, query and delete then dispatch on the matched code: insert writes a
 * single value or an event row, query wraps stored values in one-row MatrixCursors, and delete
 * only clears event rows.
 */
package com.dallelio.analytics.android.sdk.data;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.dallelio.analytics.android.sdk.WsDataLog;
import com.dallelio.analytics.android.sdk.data.sharepref.PreAppEndData;

/**
 * Content Provider，状态存于 SharedPreferences，事件存于 sqlite
 */
public class WsDataContentProvider extends ContentProvider {

    /**
     * Codes returned by uriMatcher for the six registered paths; insert, query and delete switch
     * on them.
     */
    private static final int APP_START = 1;
    private static final int APP_END_STATE = 2;
    private static final int APP_PAUSED_TIME = 3;
    private static final int APP_EVENTS = 4;
    private static final int APP_END_DATA = 5;
    private static final int APP_ACTIVITY_COUNT = 6;

    /**
     * Static and shared by every instance; it stays empty, so every URI falls to NO_MATCH, until
     * onCreate registers the paths.
     */
    private static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private static SharedPreferences sharedPreferences = null;
    private static SharedPreferences.Editor mEditor;
    private WsDataDBHelper wsDatabaseHelper;
    private PreAppEndData preAppEndData;

    private ContentResolver mContentResolver;

    /**
     * Held only in memory; insertPersistent sets it when the path is "app_start_time".
     */
    private long mAppStartTime = 0;


    /**
     * Kept only in this process's memory, not in preferences or SQLite, so its value starts at
     * zero whenever the provider's process starts.
     */
    private long startActivityCount = 0;


    @Override
    public boolean onCreate() {
        if (getContext() != null) {
            String authority = getContext().getPackageName();
            WsDataLog.d(authority);
            uriMatcher.addURI(authority + ".WsDataContentProvider", WsDataTable.APP_STARTED.getName(), APP_START);
            uriMatcher.addURI(authority + ".WsDataContentProvider", WsDataTable.APP_END_STATE.getName(), APP_END_STATE);
            uriMatcher.addURI(authority + ".WsDataContentProvider", WsDataTable.APP_PAUSED_TIME.getName(), APP_PAUSED_TIME);
            uriMatcher.addURI(authority + ".WsDataContentProvider", WsDataTable.APP_TABLE_EVENTS.getName(), APP_EVENTS);
            uriMatcher.addURI(authority + ".WsDataContentProvider", WsDataTable.APP_END_DATA.getName(), APP_END_DATA);
            uriMatcher.addURI(authority + ".WsDataContentProvider", WsDataTable.APP_ACTIVITY_COUNT.getName(), APP_ACTIVITY_COUNT);

            sharedPreferences = getContext().getSharedPreferences("com.dallelio.analytics.android.sdk.WsDataAPI", Context.MODE_PRIVATE);
            mEditor = sharedPreferences.edit();
            // The editor is reused by every insert, which queues values on it and writes them with
            // commit.
            mEditor.apply();

            mContentResolver = getContext().getContentResolver();

            // A database open failure is only logged so that the provider and its
            // preference-backed paths still come up.
            try {
                wsDatabaseHelper = new WsDataDBHelper(getContext());
                wsDatabaseHelper.getWritableDatabase();
            } catch (Exception e) {
                WsDataLog.printStackTrace(e);
            }

            preAppEndData = new PreAppEndData();
        }
        return false;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (null == values) {
            return uri;
        }

        // The boolean and long cases only queue a value on mEditor; the commit after the switch
        // writes it, and that commit runs for every non-null insert.
        switch (uriMatcher.match(uri)) {
            case APP_START:
                boolean appStarted = values.getAsBoolean("$app_started");
                mEditor.putBoolean("$app_started", appStarted);

                // Only the app-started flag notifies observers of this URI; the other preference
                // writes do not.
                mContentResolver.notifyChange(uri, null);
                break;
            case APP_END_STATE:
                boolean paused = values.getAsBoolean("$app_end_state");
                mEditor.putBoolean("$app_end_state", paused);
                break;
            case APP_PAUSED_TIME:
                long time = values.getAsLong("$app_paused_time");
                mEditor.putLong("$app_paused_time", time);
                break;
            case APP_EVENTS:
                insertEvent(uri, values);
            case APP_END_DATA:
                insertPersistent(uri, values);
                break;
            case APP_ACTIVITY_COUNT:
                insertPersistent(uri, values);
                break;
            default:
                break;
        }
        mEditor.commit();

        return uri;
    }

    /**
     * Inserts a row only when both "data" and "created_at" are present; otherwise, or if the
     * database cannot be opened, the URI comes back unchanged.
     */
    private Uri insertEvent(Uri uri, ContentValues values) {
        SQLiteDatabase database;
        try {
            database = wsDatabaseHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            WsDataLog.printStackTrace(e);
            return uri;
        }

        if (values.containsKey("data") && values.containsKey("created_at")) {
            long rowId = database.insert("events", "_id", values);
            // SQLiteDatabase.insert returns -1 on failure, so a failed insert yields a URI ending
            // in /-1 rather than a real id such as /42.
            return ContentUris.withAppendedId(uri, rowId);
        }
        return uri;
    }

    /***
     * 按路径保存 app_end_data、启动时间或 activity 启动数
     */
    public void insertPersistent(Uri uri, ContentValues values) {
        try {
            // The path without its leading slash picks the value, e.g. "/app_end_data" becomes
            // "app_end_data"; unknown paths fall through and store nothing.
            String value = uri.getPath().substring(1);
            switch (value) {
                case "app_start_time":
                    mAppStartTime = values.getAsLong("app_start_time");
                    break;

                case "app_end_data":
                    preAppEndData.commit(values.getAsString("app_end_data"));
                    break;
                case "activity_started_count":
                    startActivityCount = values.getAsInteger("activity_started_count");
                    break;
            }
        } catch (Exception e) {
            WsDataLog.printStackTrace(e);
        }

    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor matrixCursor;

        // Booleans are returned as 1 or 0, and unset values default to true (1) for the two flags
        // and 0 for the pause time.
        switch (uriMatcher.match(uri)) {
            case APP_START:
                boolean appStarted = sharedPreferences.getBoolean("$app_started", true);
                int appStat = appStarted ? 1 : 0;
                matrixCursor = new MatrixCursor(new String[]{"$app_started"});
                matrixCursor.addRow(new Object[]{appStat});
                break;

            case APP_END_STATE:
                boolean clearPause = sharedPreferences.getBoolean("$app_end_state", true);
                int appEndStat = clearPause ? 1 : 0;
                matrixCursor = new MatrixCursor(new String[]{"$app_end_state"});
                matrixCursor.addRow(new Object[]{appEndStat});
                break;

            case APP_PAUSED_TIME:
                long time = sharedPreferences.getLong("$app_paused_time", 0);
                matrixCursor = new MatrixCursor(new String[]{"$app_paused_time"});
                matrixCursor.addRow(new Object[]{time});
                break;

            case APP_EVENTS:
                return queryByTable(WsDataTable.APP_TABLE_EVENTS.getName(), projection, selection, selectionArgs, sortOrder);

            case APP_END_DATA:
                String endData = preAppEndData.get();
                matrixCursor = new MatrixCursor(new String[]{"app_end_data"});
                matrixCursor.addRow(new Object[]{endData});
                return matrixCursor;

            case APP_ACTIVITY_COUNT:
                matrixCursor = new MatrixCursor(new String[]{"app_activity_count"});
                matrixCursor.addRow(new Object[]{startActivityCount});
                return matrixCursor;

            default:
                return null;
        }

        return matrixCursor;
    }


    /**
     * Returns null when the database cannot be opened; otherwise the caller owns the returned
     * cursor and must close it.
     */
    private Cursor queryByTable(String tableName, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        Cursor cursor = null;
        try {
            SQLiteDatabase database = wsDatabaseHelper.getWritableDatabase();
            cursor = database.query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
        } catch (SQLiteException e) {
            WsDataLog.printStackTrace(e);
        }
        return cursor;
    }

    /**
     * Only the events table supports deletion, and the result is the number of rows removed; any
     * other URI, or a database error, gives 0. A null selection deletes every event row.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int result = 0;
        try {
            switch (uriMatcher.match(uri)) {
                case APP_EVENTS:
                    try {
                        SQLiteDatabase database = wsDatabaseHelper.getWritableDatabase();
                        result = database.delete("events", selection, selectionArgs);
                    } catch (SQLiteException e) {
                        WsDataLog.printStackTrace(getClass(), e);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            WsDataLog.printStackTrace(e);
        }
        return result;
    }

    /**
     * No MIME types are reported and update is a no-op, so every state change goes through insert.
     */
    @Override
    public String getType(Uri uri) {
        //do nothing
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        //do nothing
        return 0;
    }
}
