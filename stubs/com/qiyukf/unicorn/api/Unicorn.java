// Stand-in for the QiYu online customer-service SDK (com.qiyukf.unicorn.api.Unicorn): its chat cloud cannot be reached here, so the service reports itself unavailable and opens no chat.
package com.qiyukf.unicorn.api;

import android.content.Context;

/**
 * The SDK keeps its set-up; the service never becomes available, since no session with the
 * vendor's cloud can be made.
 */
public class Unicorn {

    private static String appKey;
    private static YSFOptions options;

    private Unicorn() {
    }

    /** Records the set-up; true when an app key was given, as the SDK accepts it. */
    public static boolean init(Context context, String key, YSFOptions opts, Object imageLoader) {
        appKey = key;
        options = opts;
        return key != null && !key.isEmpty();
    }

    public static boolean isInit() {
        return appKey != null;
    }

    /** Whether a chat with the vendor's cloud can be opened: never here. */
    public static boolean isServiceAvailable() {
        return false;
    }

    /** Opens the chat screen when the service is available; here it opens nothing. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
