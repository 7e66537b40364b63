// Stand-in for Tencent navigation SDK support (SharePreferencesUtil): saves a value in the SDK's preferences.
package com.tencent.navi.surport.utils;

import android.content.Context;

public final class SharePreferencesUtil {
    private SharePreferencesUtil() {
    }

    public static void save(Context context, String fileName, String key, String value) {
        if (context == null) return;
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
