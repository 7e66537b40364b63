package com.dallelio.analytics.android.sdk.data.sharepref;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallelio.analytics.android.sdk.WsDataReportAPI;

/**
 * The data of the pending AppEnd event (JSON), kept so that it can be sent after the process
 * died. Stored in the SDK's SharedPreferences once the SDK runs, in memory before that.
 */
public class PreAppEndData {
    private static final String KEY = "app_end_data";
    private String value;

    public PreAppEndData() {
    }

    public void commit(String appEndData) {
        value = appEndData;
        SharedPreferences sp = preferences();
        if (sp != null) {
            sp.edit().putString(KEY, appEndData).apply();
        }
    }

    public String get() {
        SharedPreferences sp = preferences();
        if (sp != null) {
            return sp.getString(KEY, value);
        }
        return value;
    }

    private static SharedPreferences preferences() {
        Context context = WsDataReportAPI.sharedInstance().getContext();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("com.dallelio.analytics.android.sdk.WsDataAPI", Context.MODE_PRIVATE);
    }
}
