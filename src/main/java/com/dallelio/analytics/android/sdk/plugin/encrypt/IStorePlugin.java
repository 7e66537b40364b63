package com.dallelio.analytics.android.sdk.plugin.encrypt;

/**
 * A store the host app may register through WSConfigOptions.registerStorePlugin to keep the SDK's
 * values in its own (e.g. encrypted) storage. The SDK here keeps its values in its own
 * SharedPreferences and database, so nothing is asked of a registered plugin.
 */
public interface IStorePlugin {
}
