package com.dallelio.analytics.android.sdk.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dallelio.analytics.android.sdk.WsDataLog;

/**
 * The events database: table "events" with the event JSON (data) and the time it was recorded
 * (created_at), kept until it is uploaded.
 */
class WsDataDBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "wsdata";
    private static final int DATABASE_VERSION = 1;

    private static final String CREATE_EVENTS_TABLE =
            "CREATE TABLE IF NOT EXISTS " + WsDataTable.APP_TABLE_EVENTS.getName()
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT NOT NULL, created_at INTEGER NOT NULL);";
    private static final String CREATE_EVENTS_TIME_INDEX =
            "CREATE INDEX IF NOT EXISTS time_idx ON " + WsDataTable.APP_TABLE_EVENTS.getName() + " (created_at);";

    WsDataDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        WsDataLog.i("Creating a new WsData events database");
        db.execSQL(CREATE_EVENTS_TABLE);
        db.execSQL(CREATE_EVENTS_TIME_INDEX);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + WsDataTable.APP_TABLE_EVENTS.getName());
        onCreate(db);
    }
}
