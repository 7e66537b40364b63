package com.pellatia.wsjc.security.center.record.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pellatia.wsjc.security.center.record.WsRecordHolder;
import com.pellatia.wsjc.security.center.record.log.RecordLog;
import com.wsjcsj.ws_recorder.bean.RecordingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 录音分片记录库：每录完一个分片存一条（订单号 name + 序号 count），上传成功后标记为已上传
 */
public class RecordDBUtils {

    private static final String TAG = "RecordDBUtils";
    private static final String DB_NAME = "ws_record.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "record_item";
    private static final String COLUMN_NAME = "name";
    private static final String COLUMN_COUNT = "count";
    private static final String COLUMN_FILE_PATH = "file_path";
    private static final String COLUMN_TIME = "time";
    private static final String COLUMN_UPLOADED = "uploaded";

    private static RecordDBHelper helper;

    private static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            Context context = WsRecordHolder.INSTANCE.getContext();
            if (context == null) {
                throw new IllegalStateException("WsRecordApi.init must run first");
            }
            helper = new RecordDBHelper(context.getApplicationContext());
        }
        return helper.getWritableDatabase();
    }

    /**
     * 保存一个录完的分片；同一订单同一序号只保留一条
     */
    public static void insertRecord(RecordingItem item) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, item.getName());
        values.put(COLUMN_COUNT, item.getCount());
        values.put(COLUMN_FILE_PATH, item.getFilePath());
        values.put(COLUMN_TIME, item.getTime());
        values.put(COLUMN_UPLOADED, 0);
        getDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        RecordLog.d(TAG, "insertRecord " + item.getName() + "_" + item.getCount());
    }

    public static List<RecordingItem> getUnUploadRecordList(String orderNo) {
        return query(COLUMN_NAME + " = ? AND " + COLUMN_UPLOADED + " = 0", new String[]{String.valueOf(orderNo)});
    }

    public static List<RecordingItem> getAllUnUploadRecordList() {
        return query(COLUMN_UPLOADED + " = 0", null);
    }

    public static List<RecordingItem> getAllRecordList() {
        return query(null, null);
    }

    /**
     * 标记该分片已上传
     */
    public static void updateRecordStatus(RecordingItem item) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_UPLOADED, 1);
        getDatabase().update(TABLE, values, COLUMN_NAME + " = ? AND " + COLUMN_COUNT + " = ?",
                new String[]{String.valueOf(item.getName()), String.valueOf(item.getCount())});
    }

    /**
     * 删除订单的全部分片记录
     */
    public static void deleteUploadDataByOrderNo(String orderNo) {
        getDatabase().delete(TABLE, COLUMN_NAME + " = ?", new String[]{String.valueOf(orderNo)});
    }

    /**
     * 删除所有已上传的分片记录，未上传的留待下次补传
     */
    public static void deleteAllUploadData() {
        getDatabase().delete(TABLE, COLUMN_UPLOADED + " = ?", new String[]{"1"});
    }

    private static List<RecordingItem> query(String selection, String[] args) {
        List<RecordingItem> list = new ArrayList<>();
        Cursor cursor = getDatabase().query(TABLE, null, selection, args, null, null,
                COLUMN_TIME + " ASC, " + COLUMN_COUNT + " ASC");
        try {
            while (cursor.moveToNext()) {
                RecordingItem item = new RecordingItem();
                item.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)));
                item.setCount(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_COUNT)));
                item.setFilePath(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FILE_PATH)));
                item.setTime(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TIME)));
                list.add(item);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static class RecordDBHelper extends SQLiteOpenHelper {

        RecordDBHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + COLUMN_NAME + " TEXT NOT NULL, "
                    + COLUMN_COUNT + " INTEGER NOT NULL, "
                    + COLUMN_FILE_PATH + " TEXT, "
                    + COLUMN_TIME + " INTEGER, "
                    + COLUMN_UPLOADED + " INTEGER NOT NULL DEFAULT 0, "
                    + "PRIMARY KEY (" + COLUMN_NAME + ", " + COLUMN_COUNT + "))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
