package com.dallelio.analytics.android.sdk.utils;

/**
 * Callback interface whose onLogPrint receives one log message as a string.
 */
public interface WsDataLogListener {
    void onLogPrint(String log);
}
