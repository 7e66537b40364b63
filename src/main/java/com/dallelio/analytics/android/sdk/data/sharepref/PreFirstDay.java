package com.dallelio.analytics.android.sdk.data.sharepref;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallelio.analytics.android.sdk.WsDataReportAPI;

/**
 * The install channel recorded on the first day (AppInstall), kept in the SDK's
 * SharedPreferences once the SDK runs, in memory before that.
 */
public class PreFirstDay {
    private static final String KEY = "first_day";
    private static String value;

    public PreFirstDay() {
    }

    public void commit(String firstDay) {
        value = firstDay;
        SharedPreferences sp = preferences();
        if (sp != null) {
            sp.edit().putString(KEY, firstDay).apply();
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
