/*
 * Static hooks for monitoring setup and user tagging whose bodies are empty, so calling them has
 * no effect.
 */
package com.pellatia.passenger_adapter.utils;

import android.content.Context;

public class BonreeUtils {

    public static void initBonree(Context context, String keys, String serverUrl) {
    }



    public static void setUserIdentifier(String userId) {
    }
}
