package com.pellatia.common_http.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.download.DownInfo;
import com.pellatia.common_http.download.DownState;

/**
 * 下载记录数据库: the DownInfo rows of HttpDownManager, by id, in SQLite. Without an
 * initialised HttpApplication the records live in an in-memory database for the process.
 */
public class DbDownUtil {

    private static final String DB_NAME = "ws_down_info.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "down_info";

    private static volatile DbDownUtil sInstance;

    private final SQLiteOpenHelper helper;

    private DbDownUtil(Context context) {
        helper = new SQLiteOpenHelper(context, context == null ? null : DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " ("
                        + "id INTEGER PRIMARY KEY, "
                        + "url TEXT, "
                        + "save_path TEXT, "
                        + "count_length INTEGER, "
                        + "read_length INTEGER, "
                        + "state INTEGER, "
                        + "update_progress INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                db.execSQL("DROP TABLE IF EXISTS " + TABLE);
                onCreate(db);
            }
        };
    }

    public static DbDownUtil getInstance() {
        if (sInstance == null) {
            synchronized (DbDownUtil.class) {
                if (sInstance == null) {
                    sInstance = new DbDownUtil(HttpApplication.getInstance().getContext());
                }
            }
        }
        return sInstance;
    }

    /**
     * Adds the record; a record with the same id is replaced.
     */
    public synchronized void save(DownInfo info) {
        if (info == null) {
            return;
        }
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, toValues(info), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Writes the record over the one with its id, or adds it when there is none.
     */
    public synchronized void update(DownInfo info) {
        if (info == null) {
            return;
        }
        int rows = helper.getWritableDatabase().update(TABLE, toValues(info), "id = ?", new String[]{String.valueOf(info.getId())});
        if (rows == 0) {
            save(info);
        }
    }

    /**
     * The record with the id, or null.
     */
    public synchronized DownInfo queryDownBy(long id) {
        Cursor cursor = helper.getReadableDatabase().query(TABLE, null, "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        try {
            if (cursor.moveToFirst()) {
                DownInfo info = new DownInfo();
                info.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                info.setUrl(cursor.getString(cursor.getColumnIndexOrThrow("url")));
                info.setSavePath(cursor.getString(cursor.getColumnIndexOrThrow("save_path")));
                info.setCountLength(cursor.getLong(cursor.getColumnIndexOrThrow("count_length")));
                info.setReadLength(cursor.getLong(cursor.getColumnIndexOrThrow("read_length")));
                info.setState(DownState.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("state"))));
                info.setUpdateProgress(cursor.getInt(cursor.getColumnIndexOrThrow("update_progress")) != 0);
                return info;
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    private static ContentValues toValues(DownInfo info) {
        ContentValues values = new ContentValues();
        values.put("id", info.getId());
        values.put("url", info.getUrl());
        values.put("save_path", info.getSavePath());
        values.put("count_length", info.getCountLength());
        values.put("read_length", info.getReadLength());
        values.put("state", info.getState() == null ? DownState.START.getState() : info.getState().getState());
        values.put("update_progress", info.isUpdateProgress() ? 1 : 0);
        return values;
    }
}
